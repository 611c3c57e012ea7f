/*
 * Returns the same fragment it was built with on every invoke, as a Fragment-producing function.
 */
package com.ralsator.android.mco.view.screen

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class FragmentOwnerLambda(val ownwer:Fragment):Lambda<Fragment>(0),Function0<Fragment>
{

    override fun invoke(): Fragment {
        return ownwer
    }

}
