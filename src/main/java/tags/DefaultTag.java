/*
 * Provides one shared TagBase instance, INSTANCE, whose getTag always returns the constant "s52".
 */
package tags;

import tagging.TagBase;

public final class DefaultTag extends TagBase {
    public static final DefaultTag INSTANCE = new DefaultTag();
    public static final String tagValue = "s52";

    @Override // tagging.TagBase
    public String getTag() {
        return tagValue;
    }
}
