/*
 * Declares the inject call HiltCarWashCheckOutFragment makes on its generated component.
 */
package fuel.view;

import com.ralsator.android.fuel.view.CarWashCheckOutFragment;

public interface CarWashCheckOutComponent {
    public void inject(CarWashCheckOutFragment carWashCheckOutFragment);
}
