/*
 * Binds a RewardVM to the reward row: the reward title goes into a text view and the thumbnail
 * into the image. The redeem button is enabled only when the user's points reach the tier's
 * points, and clicks on the button and on the whole row go to the model. Each observable read is
 * registered in one of six slots, and a change in slot N sets bit 1<<N of mDirtyFlags. setVm sets
 * 0x8 and invalidateAll sets 0x40, and requestRebind later runs executeBindings. That method
 * captures and clears the bits under the object lock, then applies only the view updates whose
 * mask overlaps the captured bits.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.ralsator.android.generated.callback.ClickCallback;

/**
 * Implementing the listener lets row clicks from mCallback101 arrive in _internalCallbackOnClick
 * below.
 */
public class RewardViewBindingImpl extends RewardViewBinding implements ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Only descriptionLayout is found by id, at bindings index 4. mapBindings fills indices 0 to
      // 3 from the views' binding tags.
      sViewsWithIds.put(R.id.descriptionLayout, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * Title text view at bindings index 2. It is written only when a title-related bit (mask 0x59)
   * is dirty.
   */
  @NonNull
  private final android.widget.TextView mboundView2;
  // variables
  private com.ralsator.android.databinding.RewardViewBindingImpl.RunnableImpl mVmRedeemCommandJavaLangRunnable;
  // callbacks
  private final android.view.View.OnClickListener mCallback101;

 // Runnable for method
  public static class RunnableImpl implements java.lang.Runnable {
      /**
       * Model whose redeemCommand run() calls. setValue replaces it on each pass where vm or full
       * invalidation is dirty.
       */
      private com.ralsator.android.models.view.RewardVM value;
      @Override
      public void run() {
          this.value.redeemCommand();
      }
      /**
       * Returns null for a null model, so the button gets no click action instead of a runnable
       * with no model to call.
       */
      public com.ralsator.android.databinding.RewardViewBindingImpl.RunnableImpl setValue(com.ralsator.android.models.view.RewardVM obj) {
          this.value = obj;
          return obj == null ? null : this;
      }
  }

  public RewardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings collects 5 views. The private constructor casts them by index: 3 button, 4
      // description layout, 1 thumbnail, 0 root, 2 title text.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RewardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 6 is the number of observable slots, matching onFieldChange cases 0 to 5.
      super(bindingComponent, root, 6
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
      // Clears the tags that were used to locate the views. setRootTag then ties this binding to
      // the root so it can be found again from that view.
      this.bRewardRedeem.setTag(null);
      this.ivRewardThumbnail.setTag(null);
      this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView2 = (android.widget.TextView) bindings[2];
      this.mboundView2.setTag(null);
      setRootTag(root);
      // listeners
      mCallback101 = new ClickCallback(this, 1);
      // mCallback101 is built just above with this binding as listener and source id 1. It is
      // attached to the root only on a pass with 0x40, which this call forces.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // 0x40 is the one bit no observable uses. Every mask tested in executeBindings
              // includes it, so every view update runs.
              mDirtyFlags = 0x40L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          // Pending while any dirty bit has not yet been consumed by executeBindings.
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // 6 is the id for vm, the same id setVm announces. Any other id is rejected with false.
      if (6 == variableId) {
          setVm((com.ralsator.android.models.view.RewardVM) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setVm(@Nullable com.ralsator.android.models.view.RewardVM Vm) {
      // Slot 3 watches the model itself, so its whole-object change notifications reach
      // onChangeVm.
      updateRegistration(3, Vm);
      this.mVm = Vm;
      synchronized(this) {
          // 0x8 is in all four model-driven masks, so a new model refreshes the enabled state, the
          // click action, the image and the title. It does not re-attach the fixed root listener.
          mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(6);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Routes a change reported for slot localFieldId to its handler. The slots are filled by
      // updateRegistration in setVm and executeBindings.
      switch (localFieldId) {
          case 0 :
              return onChangeVmRewardTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
          case 1 :
              return onChangeVmTierPoints((androidx.databinding.ObservableInt) object, fieldId);
          case 2 :
              return onChangeVmRewardImageThumb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
          case 3 :
              return onChangeVm((com.ralsator.android.models.view.RewardVM) object, fieldId);
          case 4 :
              return onChangeVmReward((androidx.databinding.ObservableField<com.ralsator.android.models.database.RewardsCatalogDBModel.Reward>) object, fieldId);
          case 5 :
              return onChangeVmAppModelRewardsPoints((androidx.databinding.ObservableInt) object, fieldId);
      }
      return false;
  }
  private boolean onChangeVmRewardTitle(androidx.databinding.ObservableField<java.lang.String> VmRewardTitle, int fieldId) {
      // Only fieldId 0, the notification an observable sends when its whole value changes, marks
      // the title dirty (0x1). Any other property id returns false and triggers no rebind.
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeVmTierPoints(androidx.databinding.ObservableInt VmTierPoints, int fieldId) {
      // Same rule as the title handler; tier points map to 0x2, which only the enabled mask 0x6a
      // includes.
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeVmRewardImageThumb(androidx.databinding.ObservableField<java.lang.String> VmRewardImageThumb, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeVm(com.ralsator.android.models.view.RewardVM Vm, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x8L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeVmReward(androidx.databinding.ObservableField<com.ralsator.android.models.database.RewardsCatalogDBModel.Reward> VmReward, int fieldId) {
      // 0x10 is in both the title and thumbnail masks, so a new reward object refreshes both the
      // text and the image.
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x10L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeVmAppModelRewardsPoints(androidx.databinding.ObservableInt VmAppModelRewardsPoints, int fieldId) {
      // 0x20 only feeds the redeem button's enabled state through mask 0x6a.
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x20L;
          }
          return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      // Capturing and clearing under the lock means a change that arrives during this pass sets
      // fresh bits for the next pass instead of being lost.
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      // These defaults stand whenever a link in the vm chain is null: null text and image, 0
      // points and no click action.
      java.lang.String vmRewardTitleGet = null;
      com.ralsator.android.databinding.RewardViewBindingImpl.RunnableImpl vmRedeemCommandJavaLangRunnable = null;
      int vmTierPointsGet = 0;
      com.ralsator.android.models.view.RewardVM vm = mVm;
      java.lang.String vmRewardImageThumbGet = null;
      com.ralsator.android.models.database.RewardsCatalogDBModel.Reward vmRewardGet = null;
      com.ralsator.android.models.database.AppDBModel vmAppModel = null;
      boolean vmAppModelRewardsPointsGetVmTierPointsGetBoolean = false;
      androidx.databinding.ObservableField<java.lang.String> vmRewardTitle = null;
      androidx.databinding.ObservableInt vmTierPoints = null;
      boolean vmAppModelRewardsPointsGetBoolean = false;
      int vmAppModelRewardsPointsGet = 0;
      androidx.databinding.ObservableField<java.lang.String> vmRewardImageThumb = null;
      com.ralsator.android.models.database.AppConfigDBModel.CatalogTier vmTier = null;
      androidx.databinding.ObservableField<com.ralsator.android.models.database.RewardsCatalogDBModel.Reward> vmReward = null;
      androidx.databinding.ObservableInt vmAppModelRewardsPoints = null;

      // 0x7f covers every bit. With none set, nothing is read and no view is touched.
      if ((dirtyFlags & 0x7fL) != 0) {


          // The enabled state depends on vm (0x8), tier points (0x2), rewards points (0x20) and
          // full invalidation (0x40).
          if ((dirtyFlags & 0x6aL) != 0) {
                  if (vm != null) {
                      // read vm.appModel
                      vmAppModel = vm.appModel;
                      // read vm.tier
                      vmTier = vm.tier;
                  }
                  if (vmAppModel != null) {
                      // read vm.appModel.rewardsPoints
                      vmAppModelRewardsPoints = vmAppModel.rewardsPoints;
                  }
                  // Re-points slot 5 at the current rewardsPoints observable, or at nothing when
                  // the chain is null. A replaced appModel then stops driving this row.
                  updateRegistration(5, vmAppModelRewardsPoints);
                  if (vmTier != null) {
                      // read vm.tier.points
                      vmTierPoints = vmTier.points;
                  }
                  updateRegistration(1, vmTierPoints);


                  if (vmAppModelRewardsPoints != null) {
                      // read vm.appModel.rewardsPoints.get()
                      vmAppModelRewardsPointsGet = vmAppModelRewardsPoints.get();
                  }
                  if (vmTierPoints != null) {
                      // read vm.tier.points.get()
                      vmTierPointsGet = vmTierPoints.get();
                  }


                  // read (vm.appModel.rewardsPoints.get()) < (vm.tier.points.get())
                  vmAppModelRewardsPointsGetVmTierPointsGetBoolean = (vmAppModelRewardsPointsGet) < (vmTierPointsGet);


                  // read !((vm.appModel.rewardsPoints.get()) < (vm.tier.points.get()))
                  vmAppModelRewardsPointsGetBoolean = !vmAppModelRewardsPointsGetVmTierPointsGetBoolean;
          }
          // Only a new vm or full invalidation rebuilds the click action. redeemCommand is called
          // as a method, not read from an observable.
          if ((dirtyFlags & 0x48L) != 0) {



                  // The cached RunnableImpl is reused across passes and only re-pointed at the
                  // current vm, instead of a new one being allocated each time.
                  if (vm != null) {
                      // read ((com.ralsator.android.databinding.RewardViewBindingImpl.RunnableImpl) mVmRedeemCommandJavaLangRunnable) == (null) ? (mVmRedeemCommandJavaLangRunnable = new com.ralsator.android.databinding.RewardViewBindingImpl.RunnableImpl()) : (mVmRedeemCommandJavaLangRunnable)
                      vmRedeemCommandJavaLangRunnable = ((mVmRedeemCommandJavaLangRunnable == null) ? (mVmRedeemCommandJavaLangRunnable = new com.ralsator.android.databinding.RewardViewBindingImpl.RunnableImpl()) : mVmRedeemCommandJavaLangRunnable).setValue(vm);
                  }
          }
          // 0x5d gathers every bit that can change either the title or the thumbnail, since both
          // read through vm.reward.
          if ((dirtyFlags & 0x5dL) != 0) {


                  if (vm != null) {
                      // read vm.reward
                      vmReward = vm.reward;
                  }
                  // Slot 4 tracks the reward observable, so swapping the Reward object triggers
                  // onChangeVmReward.
                  updateRegistration(4, vmReward);


                  if (vmReward != null) {
                      // read vm.reward.get()
                      vmRewardGet = vmReward.get();
                  }

                  // 0x59 covers a title change, a reward change, a vm change and full
                  // invalidation.
                  if ((dirtyFlags & 0x59L) != 0) {
                      if (vmRewardGet != null) {
                          // read vm.reward.get().title
                          vmRewardTitle = vmRewardGet.title;
                      }
                      updateRegistration(0, vmRewardTitle);


                      if (vmRewardTitle != null) {
                          // read vm.reward.get().title.get()
                          vmRewardTitleGet = vmRewardTitle.get();
                      }
                  }
                  // 0x5c mirrors the title mask with the thumbnail bit 0x4 in place of 0x1.
                  if ((dirtyFlags & 0x5cL) != 0) {
                      if (vmRewardGet != null) {
                          // read vm.reward.get().imageThumb
                          vmRewardImageThumb = vmRewardGet.imageThumb;
                      }
                      updateRegistration(2, vmRewardImageThumb);


                      if (vmRewardImageThumb != null) {
                          // read vm.reward.get().imageThumb.get()
                          vmRewardImageThumbGet = vmRewardImageThumb.get();
                      }
                  }
          }
      }

      if ((dirtyFlags & 0x6aL) != 0) {

          // The button is enabled when rewards points are at least tier points. With 250 against
          // 300, 250 < 300 is true, so the button is disabled; 300 against 300 enables it. A
          // missing value counts as 0, so with no model both sides are 0 and the button is
          // enabled.
          this.bRewardRedeem.setEnabled(vmAppModelRewardsPointsGetBoolean);
      }
      if ((dirtyFlags & 0x48L) != 0) {

          // Receives null when vm is null, because the local runnable is then never assigned.
          ImageBindingAdapter.bindClickAction(this.bRewardRedeem, vmRedeemCommandJavaLangRunnable);
      }
      if ((dirtyFlags & 0x5cL) != 0) {

          // The URL is null whenever vm, reward or imageThumb is missing.
          ImageBindingAdapter.loadImage(this.ivRewardThumbnail, vmRewardImageThumbGet);
      }
      if ((dirtyFlags & 0x40L) != 0) {

          // Runs only on invalidateAll passes, since no observable sets 0x40.
          this.mboundView0.setOnClickListener(mCallback101);
      }
      if ((dirtyFlags & 0x59L) != 0) {

          // vmRewardTitleGet is null when any link from vm to the title is missing.
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmRewardTitleGet);
      }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
      com.ralsator.android.models.view.RewardVM vm = mVm;
      // vm != null
      boolean vmJavaLangObjectNull = false;



      // A click before any setVm, or after setVm(null), does nothing. sourceId is ignored because
      // the root is the only click source here.
      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {


          vm.clicked();
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
