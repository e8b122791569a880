/*
 * Binds the add/edit transporter group layout to a TransporterGroupAddEditViewModel by pushing the
 * viewmodel's adapters, layout manager and click handlers into the views. Each change arrives
 * through setViewmodel or a property notification, which ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later snapshots and clears those bits and updates only the views the
 * bits cover. The group-name EditText is two-way: its text is written from getGroupName, and user
 * edits flow back through mboundView1androidTextAttrChanged into setGroupName. The bits mean 0x1
 * viewmodel replaced or wholly changed, 0x2 groupName changed, and 0x4 full invalidate.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.screens.bid.adapter.MemberSearchAutoCompleteAdapter;
import app.dft.vanchuyen.screens.transporter_group.TransporterGroupAddEditFragment;
import app.dft.vanchuyen.util.BindingUtils;

public class FragmentTransporterGroupAddBindingImpl extends FragmentTransporterGroupAddBinding  {

    /**
     * Both tables are null because the layout has no included sub-bindings and no views tracked by
     * id alone, so every bound view comes from the indexed bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The group-name EditText is the one view bound in both directions: executeBindings writes its
     * text, and the inverse listener below reads it back.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    // listeners
    private OnClickListenerImpl mViewmodelOnConfirmClickAndroidViewViewOnClickListener;
    /**
     * These listener objects are created on the first pass that rebinds clicks and are then
     * reused. Later passes only swap the viewmodel they forward to, through setValue.
     */
    private OnClickListenerImpl1 mViewmodelOnFromContactClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelOnBackClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the EditText's text changes. It reads the current text and hands it to
            // setGroupName only while a viewmodel is bound; with no viewmodel the edit is dropped.
            java.lang.String viewmodelGroupName = null;
            // localize variables for thread safety
            // viewmodel.setGroupName((java.lang.String) callbackArg_0)
            viewmodelGroupName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            TransporterGroupAddEditFragment.TransporterGroupAddEditViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.setGroupName(((java.lang.String) (viewmodelGroupName)));
            }
        }
    };

    /**
     * mapBindings walks root and collects seven views into an array indexed by binding position.
     * The private constructor then unpacks that array.
     */
    public FragmentTransporterGroupAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTransporterGroupAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves a single observable slot, slot 0, which setViewmodel fills
        // with the viewmodel.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Tags are cleared once the views are captured. setRootTag then ties root to this binding.
        this.btnClose.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnGetMultiContact.setTag(null);
        this.edtMemberSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.rcvInviteBidder.setTag(null);
        setRootTag(root);
        // This schedules the first full bind, which is the pass that installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which also replaces the all-ones start value of
                // mDirtyFlags. 0x4 alone falls inside every mask executeBindings tests (0x7, 0x5,
                // 0x4), so no other bit is needed to rebind everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 218 is accepted. Any other id returns false, telling the caller this
        // binding has no such variable.
        boolean variableSet = true;
        // 218: viewmodel variable id
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.transporter_group.TransporterGroupAddEditFragment.TransporterGroupAddEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.transporter_group.TransporterGroupAddEditFragment.TransporterGroupAddEditViewModel Viewmodel) {
        // Registering the new viewmodel in slot 0 replaces any earlier registration. Later
        // property notifications from it then reach onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This announces the variable change to observers of the binding. requestRebind then
        // schedules executeBindings instead of binding on the spot.
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; a change from any other slot is ignored and reports
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((app.dft.vanchuyen.screens.transporter_group.TransporterGroupAddEditFragment.TransporterGroupAddEditViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 sets the same bit as replacing the viewmodel (0x1), so clicks and adapters are
     * rebound too. groupName (53) sets only 0x2, which refreshes the text but leaves listeners and
     * adapters alone. True tells the caller a rebind is needed.
     */
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.transporter_group.TransporterGroupAddEditFragment.TransporterGroupAddEditViewModel Viewmodel, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 53: groupName property id
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under one lock. A change that lands while the views are
        // being updated sets fresh bits that survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelGroupName = null;
        app.dft.vanchuyen.screens.transporter_group.TransporterGroupAddEditFragment.TransporterGroupAddEditViewModel viewmodel = mViewmodel;
        MemberSearchAutoCompleteAdapter viewmodelArrayAdapter = null;
        android.widget.AdapterView.OnItemClickListener viewmodelOnItemSelectedListener = null;
        androidx.recyclerview.widget.GridLayoutManager viewmodelGridLayoutManager = null;
        app.dft.vanchuyen.screens.bid.adapter.TagViewAdapter viewmodelTagViewAdapter = null;

        // All values are read together whenever any bit is set. With a null viewmodel they stay
        // null and are still applied below as null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.groupName
                    viewmodelGroupName = viewmodel.getGroupName();
                    // read viewmodel.arrayAdapter
                    viewmodelArrayAdapter = viewmodel.arrayAdapter;
                    // read viewmodel.onItemSelectedListener
                    viewmodelOnItemSelectedListener = viewmodel.onItemSelectedListener;
                    // read viewmodel.gridLayoutManager
                    viewmodelGridLayoutManager = viewmodel.gridLayoutManager;
                    // read viewmodel.tagViewAdapter
                    viewmodelTagViewAdapter = viewmodel.tagViewAdapter;
                }
        }
        // The mask 0x5 leaves out 0x2. For example, after a groupName change dirtyFlags is 0x2:
        // 0x2 & 0x5 = 0, so clicks and adapters are skipped, while 0x2 & 0x7 = 0x2 still reaches
        // setText.
        if ((dirtyFlags & 0x5L) != 0) {

            // setValue returns null for a null viewmodel. onSingleClick then receives null rather
            // than a listener with no target.
            BindingUtils.onSingleClick(this.btnClose, (OnClickListenerImpl2)(((mViewmodelOnBackClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelOnBackClickAndroidViewViewOnClickListener).setValue(viewmodel)));
            BindingUtils.onSingleClick(this.btnConfirm, (OnClickListenerImpl)(((mViewmodelOnConfirmClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnConfirmClickAndroidViewViewOnClickListener).setValue(viewmodel)));
            BindingUtils.onSingleClick(this.btnGetMultiContact, (OnClickListenerImpl1)(((mViewmodelOnFromContactClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnFromContactClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnFromContactClickAndroidViewViewOnClickListener).setValue(viewmodel)));
            BindingUtils.setMemberSearchTextCompleteTextAdapter(this.edtMemberSearch, viewmodelArrayAdapter, viewmodelOnItemSelectedListener);
            // The adapter is set before the layout manager, and both come straight from the
            // viewmodel fields read above.
            this.rcvInviteBidder.setAdapter(viewmodelTagViewAdapter);
            this.rcvInviteBidder.setLayoutManager(viewmodelGridLayoutManager);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelGroupName);
        }
        // Only bit 0x4 installs the text watcher, so it is set on the first bind and on any later
        // invalidateAll, not on ordinary property changes.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This holds the viewmodel that onClick forwards to. The three stub classes differ only in
         * the method they call: onConfirmClick, onFromContactClick and onBackClick.
         */
        private app.dft.vanchuyen.screens.transporter_group.TransporterGroupAddEditFragment.TransporterGroupAddEditViewModel value;
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.transporter_group.TransporterGroupAddEditFragment.TransporterGroupAddEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This depends on setValue having received a non-null viewmodel before this instance
            // was handed out.
            this.value.onConfirmClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.transporter_group.TransporterGroupAddEditFragment.TransporterGroupAddEditViewModel value;
        public OnClickListenerImpl1 setValue(app.dft.vanchuyen.screens.transporter_group.TransporterGroupAddEditFragment.TransporterGroupAddEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFromContactClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.transporter_group.TransporterGroupAddEditFragment.TransporterGroupAddEditViewModel value;
        public OnClickListenerImpl2 setValue(app.dft.vanchuyen.screens.transporter_group.TransporterGroupAddEditFragment.TransporterGroupAddEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
