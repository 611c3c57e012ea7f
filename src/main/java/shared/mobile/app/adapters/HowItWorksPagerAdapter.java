package shared.mobile.app.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * The pages of a screen's view pager: the fragments and their titles that the screen's view model
 * sets, on the screen's child fragment manager. Setting new pages replaces the old ones at the next
 * notifyDataSetChanged.
 */
public class HowItWorksPagerAdapter extends FragmentStatePagerAdapter {

    private Fragment[] fragments = new Fragment[0];
    private CharSequence[] titles = new CharSequence[0];

    public HowItWorksPagerAdapter(@NonNull FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setFragments(Fragment[] fragments) {
        this.fragments = fragments != null ? fragments : new Fragment[0];
    }

    public void setTitles(CharSequence[] titles) {
        this.titles = titles != null ? titles : new CharSequence[0];
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return position < titles.length ? titles[position] : null;
    }

    /** The pages are rebuilt as a whole, so none keeps its place. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
