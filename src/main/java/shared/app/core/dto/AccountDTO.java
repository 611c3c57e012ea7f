package shared.app.core.dto;

import javax.inject.Inject;

/**
 * The account's transfer object that the legacy account view models are handed; none of them reads
 * a member of it yet.
 */
public class AccountDTO {

    @Inject
    public AccountDTO() {
    }
}
