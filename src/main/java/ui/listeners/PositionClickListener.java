package ui.listeners;

import android.view.View;

/**
 * onClick listener that passes the view along with its [position] to a {@link ClickHandler}.
 */
public final class PositionClickListener implements View.OnClickListener {

  public final int position;

  public final ClickHandler handler;

  /**
   * The position is fixed here, so if the item moves, build a new listener or clicks report the
   * old index.
   */
  public PositionClickListener(ClickHandler handler, int position) {
    this.handler = handler;
    this.position = position;
  }

  @Override public void onClick(View view) {
    this.handler.onItemClick(this.position, view);
  }

  public interface ClickHandler {

    void onItemClick(int position, View v);
  }
}
