package com.ralsator.android.secommon.view.fragments

import android.view.inputmethod.InputMethodManager
import android.view.WindowManager
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.base.DataBoundActivity
import com.ralsator.android.core.base.BaseFragment
import app.navigation.LoadingDialog
import app.scan.ScanToggleViewModel
import app.viewmodel.ScreenState

/**
 * Abstract class that fragments extend to share the common data binding, toolbar, navigation
 * and progress dialog code
 * **/

abstract class ViewBindingFragment<DB : ViewDataBinding> : BaseFragment() {

    lateinit var mViewDataBinding: DB
    private var progressDialog : Dialog ? = null
    var toolbarConfig: ScreenState? = null
    var screenExtras : Bundle ? = null

    /**
     * Used to set the binding and setup lifecycleOwner for the View DataBinding
     *
     * @param binding instance of ViewDataBinding to be set as the master View Binding object
     * @return : View
     */

    open fun initView(binding: DB) : View{

        // The binding is assigned before setupViewModel() runs, so overrides can already use
        // mViewDataBinding there.
        mViewDataBinding = binding
        setupViewModel()
        // The binding follows the view lifecycle, not the fragment's, so LiveData bindings stop
        // when the view is destroyed.
        mViewDataBinding.lifecycleOwner = viewLifecycleOwner
        return mViewDataBinding.root
    }

    /**
     * This writes the logic to set teh required toolbar items to be in view on this screen
     * @param toolbarConfig toolbar object read from the hosting parent activity
     * **/
    abstract fun configureToolbar(toolbarConfig: ScreenState?)

    /**
     * Used to set up ViewModels/Adapters and perform any ViewModel related operations
     * **/
    open fun setupViewModel() {}

    fun getToolbarConfigObject() : ScreenState?{
        return toolbarConfig
    }

    //Viewmodel to trigger the state of the FAB menu from this screen
    val fabViewModel: ScanToggleViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This cast requires the host activity to be a DataBoundActivity, or attaching throws.
        // Reading the config here means it is ready by the time onStart() calls
        // configureToolbar().
        toolbarConfig = (activity as DataBoundActivity).viewModel
    }

    override fun onStart() {
        super.onStart()
        configureToolbar(toolbarConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Precedence is: a value already set on the field, then the saved bundle under
        // "screenExtraKey", then the fragment arguments.
        if (screenExtras == null) {
            screenExtras = savedInstanceState?.getBundle("screenExtraKey")
        }
        if (screenExtras == null){
            screenExtras =arguments
        }
    }

    open fun navigateToFragmentForResults(resultCode: String,destinationId : Int, args: Bundle? = null) {
        val navController = findNavController()

        val handle = navController.currentBackStackEntry?.savedStateHandle
        // An observer is added only when none exists, so repeated navigation does not deliver the
        // same result twice. It is tied to this fragment's lifecycle, so it survives this fragment's
        // view being recreated. With no back stack entry, the check is false and nothing is
        // observed.
        if (handle?.getLiveData<Bundle>(resultCode)?.hasObservers() == false){
            navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>(resultCode)
                ?.observe(
                    this) { results ->
                    onFragmentResults(resultCode, results)
                }
        }

        if (args != null) navController.navigate(destinationId, args)
        else navController.navigate(destinationId)
    }

    open fun onFragmentResults(resultCode: String, results: Bundle?) {

    }

    //method used to clear remembered results
    fun clearFragmentResults(resultCode: String){
        val navController = findNavController()

        // Posting null stops a stale result from being redelivered. The post is asynchronous, so
        // onFragmentResults may later receive null.
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>(resultCode)?.postValue(null)

        val handle = navController.currentBackStackEntry?.savedStateHandle
        if (handle?.getLiveData<Bundle>(resultCode)?.hasObservers() == true){
            navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>(resultCode)
                ?.removeObservers(this)
        }
    }

    fun showProgressDialog() {
        val context = context
        if (context != null) {
            // One dialog is created and reused. If there is no context yet and no dialog, nothing
            // is shown.
            if (progressDialog == null) progressDialog =  LoadingDialog(context, android.R.style.Theme_Material_Light_Dialog)
        }
        if (progressDialog?.isShowing == false) progressDialog?.show()
    }

    fun hideProgressDialog(){
        progressDialog?.let{
            if (it.isShowing) {
                it.dismiss()
                it.cancel()
            }
        }
    }

    fun navigateUpWithResults(resultCode: String, results: Bundle?) {
        val navController = findNavController()
        // The result goes on the previous entry before leaving, so its LiveData under the same
        // resultCode delivers it there.
        navController.previousBackStackEntry?.savedStateHandle?.set(resultCode, results)
        navController.navigateUp()
    }

    /**
     * Hides the soft keyboard shown for this screen's window, if any.
     */
    fun hideSoftKeyboard() {
        val view = activity?.currentFocus ?: view ?: return
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Shows the soft keyboard for this screen's window.
     */
    fun showSoftKeyboard() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    open fun onBlueToothPermissionDenied(){

    }
    open fun consumePath( path: List<String> ) {
        //Implement this in fragments that need the path
    }


    override fun onPause() {
        super.onPause()
        // The FAB flag is reset whenever this screen pauses.
        fabViewModel.setFlag(false)
    }
    open fun startPOSBeaconSearch(){

    }
}
