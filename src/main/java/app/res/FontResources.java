/*
 * Font resource ids from the app's R.font, given camelCase names; load one with
 * ResourcesCompat.getFont.
 */
package app.res;

import com.ralsator.android.R;

public final class FontResources {
    /**
     * basisGrotesqueBoldPro and basisGrotesqueProBold point at two separate resources, as do the
     * other Pro pairs, so each name keeps its own file.
     */
    public static final int basisGrotesqueBoldPro = R.font.basis_grotesque_bold_pro;
    public static final int basisGrotesqueMediumPro = R.font.basis_grotesque_medium_pro;
    public static final int basisGrotesqueProBold = R.font.basis_grotesque_pro_bold;
    public static final int basisGrotesqueProMedium = R.font.basis_grotesque_pro_medium;
    public static final int basisGrotesqueProRegular = R.font.basis_grotesque_pro_regular;
    public static final int basisGrotesqueRegularPro = R.font.basis_grotesque_regular_pro;
    public static final int rightGrotesqueBold = R.font.right_grotesque_bold;
    public static final int rightGrotesqueMedium = R.font.right_grotesque_medium;
    public static final int rightGrotesqueWideBold = R.font.right_grotesque_wide_bold;
}
