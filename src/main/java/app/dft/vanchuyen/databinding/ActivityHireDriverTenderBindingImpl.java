/*
 * Binds the hire-driver tender screen layout to a HireDriverViewModel. The view tree is mapped
 * once into an index array, and its views are handed to the base class or kept in mboundView
 * fields. Each change is recorded as a bit in mDirtyFlags: setViewmodel, the viewmodel's property
 * notifications and invalidateAll set bits and ask for a rebind. executeBindings later takes and
 * clears the bits and refreshes only the views whose mask matches. Clicks reach the viewmodel
 * through five reusable listener holders, note edits flow back through an inverse listener, and
 * the included sub-menu binding is invalidated, given the lifecycle owner and viewmodel, and
 * executed alongside this one.
 */
package app.dft.vanchuyen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;

/**
 * Bits of mDirtyFlags: 0x1 is the included sub-menu, 0x2 a replaced or wholly changed viewmodel,
 * 0x4 hasReturnTrip, 0x8 hireDriverNote and 0x10 a full invalidation. Every mask tested in
 * executeBindings is a union of these bits.
 */
@SuppressWarnings("unchecked")
public class ActivityHireDriverTenderBindingImpl extends ActivityHireDriverTenderBinding  {

    /**
     * Describes the single include: the view at slot 2 holds include_hire_driver_sub_menu, whose
     * binding lands in slot 17, which the constructor casts to IncludeHireDriverSubMenuBinding. 26
     * is the size of the slot array and matches the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id, each mapped to its slot in the array (16 and 18 to 25). None
     * of these slots gets its tag cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(2, 
            new String[] {"include_hire_driver_sub_menu"},
            new int[] {17},
            new int[] {R.layout.include_hire_driver_sub_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutMyPlace, 16);
        sViewsWithIds.put(R.id.layoutStartScreen, 18);
        sViewsWithIds.put(R.id.layoutAnchorFirst, 19);
        sViewsWithIds.put(R.id.layoutAnchor, 20);
        sViewsWithIds.put(R.id.tvTotal, 21);
        sViewsWithIds.put(R.id.btnChangeMapType, 22);
        sViewsWithIds.put(R.id.layoutHireDriver, 23);
        sViewsWithIds.put(R.id.layoutButton, 24);
        sViewsWithIds.put(R.id.btnCallNow, 25);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Views that take bound values but have no id. Each is kept under its slot number, so
     * mboundView10 is bindings[10], and is reached only through these fields.
     */
    @NonNull
    private final ImageView mboundView10;
    private final LinearLayout mboundView15;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    @NonNull
    private final ImageView mboundView9;
    // listeners
    private OnClickListenerImpl mViewmodelOnAddVehicleNoteClickAndroidViewViewOnClickListener;
    /**
     * Each holder stays null until a non-null viewmodel is first bound. It is then reused and only
     * retargeted through setValue.
     */
    private OnClickListenerImpl1 mViewmodelOnConfirmClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelOnHideHireDriverClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewmodelOnBackClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewmodelOnSwapLocationClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtNoteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when edtNote's text changes once setTextWatcher in executeBindings has installed
        // this listener. It looks up mViewmodel at that moment, so a later viewmodel swap is
        // picked up without reattaching.
        @Override
        public void onChange() {
            // Writes the edited note back through viewmodel.setHireDriverNote(...)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNote);
            // localize variables for thread safety
            // viewmodel
            app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            // With no viewmodel bound, the edited text is not written anywhere.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.setHireDriverNote(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set so the binding counts as pending before the constructor runs
     * invalidateAll, which then narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    public ActivityHireDriverTenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 26-slot array using the include and id
        // tables above. The private constructor then takes every view it needs from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityHireDriverTenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, matching slot 0 (sub-menu) and slot 1
        // (viewmodel) in onFieldChange. The remaining arguments are the array slots the base class
        // keeps as named views.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (app.dft.vanchuyen.databinding.IncludeHireDriverSubMenuBinding) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (app.dft.vanchuyen.util.AlwayShowCompleteTextview) bindings[1]
            , (android.widget.TextView) bindings[21]
            );
        // Views found through layout tags during mapping have those tags reset to null once the
        // reference is held.
        this.btnAddVehicleRequest.setTag(null);
        this.edtNote.setTag(null);
        this.layoutLocation.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rcvGoButton.setTag(null);
        this.spinnerYourStatus.setTag(null);
        this.spinnerYourVehicle.setTag(null);
        this.tvFirst.setTag(null);
        // Attaches this binding to the root view, so later lookups of a binding for that view find
        // this object.
        setRootTag(root);
        // Schedules the first full pass covering all views, the text watcher and the included
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing: earlier bits are dropped because 0x10 alone
                // satisfies every mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own pending state, so it is invalidated too; it only
        // executes through executeBindingsOn at the end of executeBindings.
        layoutSubMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included sub-menu also counts, even when this binding's own flags
        // are clear.
        if (layoutSubMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 218 is the id this binding matches to the viewmodel, and setViewmodel notifies with the
        // same id. Any other id is ignored and false is returned.
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel Viewmodel) {
        // Registers the new viewmodel as observed local field 1, replacing any earlier one, so its
        // property notifications reach case 1 of onFieldChange.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 satisfies every viewmodel mask, so adapters, listeners, visibility and note text
            // all refresh on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle as this one.
        layoutSubMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLayoutSubMenu((app.dft.vanchuyen.databinding.IncludeHireDriverSubMenuBinding) object, fieldId);
            case 1 :
                return onChangeViewmodel((app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLayoutSubMenu(app.dft.vanchuyen.databinding.IncludeHireDriverSubMenuBinding ViewmodelLayoutSubMenu, int fieldId) {
        // Field id 0 is the notification covering all properties. It sets 0x1, which no mask in
        // executeBindings tests, so the pass it triggers only reruns the included binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel ViewModel, int fieldId) {
        // A whole-object notification (id 0) is treated like replacing the viewmodel and refreshes
        // everything bound to it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 66) {
            // hasReturnTrip
            synchronized(this) {
                    // Only the return-trip visibility block (mask 0x16) reacts to this bit.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 88) {
            // hireDriverNote
            synchronized(this) {
                    // Only the note text block (mask 0x1a) reacts to this bit; adapters and
                    // listeners are left alone.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change arriving while views are being
        // updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // goLocationAdapter
        app.dft.vanchuyen.screens.bid.adapter.BidPostLocationAdapter viewmodelGoLocationAdapter = null;
        // returnButtonAdapter
        app.dft.vanchuyen.screens.bid.adapter.BidPostActionButtonAdapter viewmodelReturnButtonAdapter = null;
        // returnLocationLayoutManager
        androidx.recyclerview.widget.LinearLayoutManager viewmodelReturnLocationLayoutManager = null;
        // viewmodel
        app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel viewmodel = mViewmodel;
        // viewmodel.getHireDriverNote()
        java.lang.String viewmodelHireDriverNoteGet = null;
        // viewmodel.adapterHireStatus
        app.dft.vanchuyen.screens.bid.adapter.MySpinnerAdapter2 viewmodelAdapterHireStatus = null;
        // viewmodel.isHasReturnTrip()
        boolean viewmodelGetHasReturnTrip = false;
        // viewmodel.adapterHireVehicle
        app.dft.vanchuyen.screens.bid.adapter.MySpinnerAdapter2 viewmodelAdapterHireVehicle = null;
        // viewmodel.goButtonLayoutManager
        androidx.recyclerview.widget.LinearLayoutManager viewmodelGoButtonLayoutManager = null;
        // goLocationLayoutManager
        androidx.recyclerview.widget.LinearLayoutManager viewmodelGoLocationLayoutManager = null;
        // viewmodel.onHireItemSelectedListener
        android.widget.AdapterView.OnItemSelectedListener viewmodelOnHireItemSelectedListener = null;
        // viewmodel.returnButtonLayoutManager
        androidx.recyclerview.widget.LinearLayoutManager viewmodelReturnButtonLayoutManager = null;
        // returnLocationAdapter
        app.dft.vanchuyen.screens.bid.adapter.BidPostLocationAdapter viewmodelReturnLocationAdapter = null;
        // viewmodel.firstTextOnItemClick
        android.widget.AdapterView.OnItemClickListener viewmodelFirstTextOnItemClick = null;
        // viewmodel.goButtonAdapter
        app.dft.vanchuyen.screens.bid.adapter.BidPostActionButtonAdapter viewmodelGoButtonAdapter = null;
        // viewmodel.placeSearchAutoCompleteAdapter
        app.dft.vanchuyen.screens.bid.adapter.PlaceSearchAutoCompleteAdapter viewmodelPlaceSearchAutoCompleteAdapter = null;
        // click listeners bound to the current viewmodel, null while there is none
        OnClickListenerImpl viewmodelOnAddVehicleNoteClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewmodelOnConfirmClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewmodelOnHideHireDriverClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewmodelOnBackClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewmodelOnSwapLocationClickAndroidViewViewOnClickListener = null;

        // 0x1e covers every viewmodel-related bit. For example, setViewmodel after invalidateAll
        // gives 0x10 | 0x2 = 0x12, which passes every mask. A hireDriverNote change alone gives
        // 0x8, which passes 0x1e and 0x1a but not 0x12 or 0x16, so only edtNote's text is read and
        // set.
        if ((dirtyFlags & 0x1eL) != 0) {



                if ((dirtyFlags & 0x12L) != 0) {
                        // With no viewmodel, every local keeps its null default, and the apply
                        // block below passes null adapters, layout managers and listeners to the
                        // views.
                        if (viewmodel != null) {
                            // read goButtonAdapter
                            viewmodelGoButtonAdapter = viewmodel.goButtonAdapter;
                            // read goLocationLayoutManager
                            viewmodelGoLocationLayoutManager = viewmodel.goLocationLayoutManager;
                            // read placeSearchAutoCompleteAdapter
                            viewmodelPlaceSearchAutoCompleteAdapter = viewmodel.placeSearchAutoCompleteAdapter;
                            // read goLocationAdapter
                            viewmodelGoLocationAdapter = viewmodel.goLocationAdapter;
                            // read viewmodel.adapterHireVehicle
                            viewmodelAdapterHireVehicle = viewmodel.adapterHireVehicle;
                            // read goButtonLayoutManager
                            viewmodelGoButtonLayoutManager = viewmodel.goButtonLayoutManager;
                            // The holder is built once. setValue points it at the current
                            // viewmodel and returns it, so the same listener object stays on the
                            // view across rebinds.
                            if (mViewmodelOnAddVehicleNoteClickAndroidViewViewOnClickListener == null) {
                                mViewmodelOnAddVehicleNoteClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            viewmodelOnAddVehicleNoteClickAndroidViewViewOnClickListener = mViewmodelOnAddVehicleNoteClickAndroidViewViewOnClickListener.setValue(viewmodel);
                            // read viewmodel.adapterHireStatus
                            viewmodelAdapterHireStatus = viewmodel.adapterHireStatus;
                            if (mViewmodelOnConfirmClickAndroidViewViewOnClickListener == null) {
                                mViewmodelOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            }
                            viewmodelOnConfirmClickAndroidViewViewOnClickListener = mViewmodelOnConfirmClickAndroidViewViewOnClickListener.setValue(viewmodel);
                            // read returnLocationAdapter
                            viewmodelReturnLocationAdapter = viewmodel.returnLocationAdapter;
                            // read returnButtonLayoutManager
                            viewmodelReturnButtonLayoutManager = viewmodel.returnButtonLayoutManager;
                            // read viewmodel.onHireItemSelectedListener
                            viewmodelOnHireItemSelectedListener = viewmodel.onHireItemSelectedListener;
                            // read returnLocationLayoutManager
                            viewmodelReturnLocationLayoutManager = viewmodel.returnLocationLayoutManager;
                            if (mViewmodelOnHideHireDriverClickAndroidViewViewOnClickListener == null) {
                                mViewmodelOnHideHireDriverClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                            }
                            viewmodelOnHideHireDriverClickAndroidViewViewOnClickListener = mViewmodelOnHideHireDriverClickAndroidViewViewOnClickListener.setValue(viewmodel);
                            if (mViewmodelOnBackClickAndroidViewViewOnClickListener == null) {
                                mViewmodelOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                            }
                            viewmodelOnBackClickAndroidViewViewOnClickListener = mViewmodelOnBackClickAndroidViewViewOnClickListener.setValue(viewmodel);
                            if (mViewmodelOnSwapLocationClickAndroidViewViewOnClickListener == null) {
                                mViewmodelOnSwapLocationClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                            }
                            viewmodelOnSwapLocationClickAndroidViewViewOnClickListener = mViewmodelOnSwapLocationClickAndroidViewViewOnClickListener.setValue(viewmodel);
                            // read returnButtonAdapter
                            viewmodelReturnButtonAdapter = viewmodel.returnButtonAdapter;
                            // read viewmodel.firstTextOnItemClick
                            viewmodelFirstTextOnItemClick = viewmodel.firstTextOnItemClick;
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        // isHasReturnTrip is read only when a viewmodel is bound; otherwise false
                        // goes to setMyVisible.
                        if (viewmodel != null) {
                            // read viewmodel.isHasReturnTrip()
                            viewmodelGetHasReturnTrip = viewmodel.isHasReturnTrip();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        // Without a viewmodel, null text is passed to edtNote.
                        if (viewmodel != null) {
                            // read viewmodel.getHireDriverNote()
                            viewmodelHireDriverNoteGet = viewmodel.getHireDriverNote();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.btnAddVehicleRequest, viewmodelOnAddVehicleNoteClickAndroidViewViewOnClickListener);
            // The sub-menu gets the same viewmodel here; its own pass runs at the end of this
            // method.
            this.layoutSubMenu.setViewmodel(viewmodel);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView10, viewmodelOnHideHireDriverClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView15, viewmodelOnConfirmClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView3, viewmodelOnBackClickAndroidViewViewOnClickListener);
            this.mboundView4.setAdapter(viewmodelGoLocationAdapter);
            this.mboundView4.setLayoutManager(viewmodelGoLocationLayoutManager);
            this.mboundView7.setAdapter(viewmodelReturnLocationAdapter);
            this.mboundView7.setLayoutManager(viewmodelReturnLocationLayoutManager);
            this.mboundView8.setAdapter(viewmodelReturnButtonAdapter);
            this.mboundView8.setLayoutManager(viewmodelReturnButtonLayoutManager);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.mboundView9, viewmodelOnSwapLocationClickAndroidViewViewOnClickListener);
            this.rcvGoButton.setAdapter(viewmodelGoButtonAdapter);
            this.rcvGoButton.setLayoutManager(viewmodelGoButtonLayoutManager);
            // Both spinners share the viewmodel's single onHireItemSelectedListener, each with its
            // own adapter.
            app.dft.vanchuyen.util.BindingUtils.setSpnAdapter(this.spinnerYourStatus, viewmodelAdapterHireStatus, viewmodelOnHireItemSelectedListener);
            app.dft.vanchuyen.util.BindingUtils.setSpnAdapter(this.spinnerYourVehicle, viewmodelAdapterHireVehicle, viewmodelOnHireItemSelectedListener);
            // tvFirst receives the place search adapter and its item click handler together.
            app.dft.vanchuyen.util.BindingUtils.setPlaceSearchTextCompleteTextAdapter(this.tvFirst, viewmodelPlaceSearchAutoCompleteAdapter, viewmodelFirstTextOnItemClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNote, viewmodelHireDriverNoteGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The inverse text listener is attached only on a full invalidation (0x10). Because it
            // looks up mViewmodel on each change, a viewmodel swap needs no new attachment. The
            // three null callbacks install no before, on or after text hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNoteandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // mboundView6 follows hasReturnTrip and is updated on viewmodel replacement, a
            // hasReturnTrip notification or full invalidation.
            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView6, viewmodelGetHasReturnTrip);
        }
        // The included binding runs last, after it has been given the viewmodel above.
        executeBindingsOn(layoutSubMenu);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue returns null for a null viewmodel, so a view only receives this listener while
         * there is a viewmodel to call.
         */
        private app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel value;
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onAddVehicleNoteClick(arg0); 
        }
    }
    /**
     * The four holders below follow the same pattern, each forwarding the clicked view to a
     * different viewmodel method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel value;
        public OnClickListenerImpl1 setValue(app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onConfirmClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel value;
        public OnClickListenerImpl2 setValue(app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onHideHireDriverClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel value;
        public OnClickListenerImpl3 setValue(app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onBackClick(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel value;
        public OnClickListenerImpl4 setValue(app.dft.vanchuyen.screens.bid.hire_driver.HireDriverTenderActivity.HireDriverViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onSwapLocationClick(arg0); 
        }
    }
}
