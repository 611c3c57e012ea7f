package listeners;

/**
 * Told the whole text of a CustomEditText after each change.
 */
public interface EditTextListener {

    void onTextChanged(String text);
}
