package core.platform.modules.common.util;

import shared.platform.base.core.monitoring.NewRelicEventProperties;

/** The monitoring properties of a store switch, sent with the switch broadcast. */
public class StoreSwitchEventProperties extends NewRelicEventProperties {
}
