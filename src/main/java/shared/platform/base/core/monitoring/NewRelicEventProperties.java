package shared.platform.base.core.monitoring;

import java.io.Serializable;

/** The properties of a monitoring event: how long the cart took to load again, in seconds. */
public class NewRelicEventProperties implements Serializable {

    private long cartReloadDuration;

    public void setCartReloadDuration(long cartReloadDuration) {
        this.cartReloadDuration = cartReloadDuration;
    }

    public long getCartReloadDuration() {
        return cartReloadDuration;
    }
}
