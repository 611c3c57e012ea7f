package e.i.a.c;

import com.pelvitec.eleven.selfcheckout.payment.viewmodel.CardViewModel;
import com.pelvitec.eleven.selfcheckout.payment.viewmodel.CardViewModel_MembersInjector;

import e.i.a.c.k.AlertHelper;

/**
 * The payment module's injector: getInstance() is the one instance, inject(viewModel) fills the members the card
 * view model is handed.
 */
public final class DateConverter {

    private static final DateConverter INSTANCE = new DateConverter();

    private DateConverter() {
    }

    public static DateConverter getInstance() {
        return INSTANCE;
    }

    public void inject(CardViewModel viewModel) {
        CardViewModel_MembersInjector.injectAlertHelper(viewModel, new AlertHelper());
    }
}
