/*
 * Binds the human tender screen layout to its view model. The constructor receives the 25-slot
 * view array that mapBindings filled, keeps the views it updates, and calls invalidateAll. Setting
 * the view model, or a change reported by an observed object, ORs a bit into mDirtyFlags under the
 * object's lock. executeBindings then takes and clears those bits and refreshes only the view
 * groups whose masks they match. Two included layouts, the sub menu and the city tour time block,
 * are invalidated, checked, given the lifecycle owner and executed together with this binding, and
 * the sub menu gets the same view model.
 */
package app.dft.vanchuyen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.dft.vanchuyen.R;

public class ActivityHumanTender2BindingImpl extends ActivityHumanTender2Binding  {

    /**
     * Places the included layouts: under the view in slot 0 the layout_citytour_time binding goes
     * in slot 15, and under slot 2 the include_human_sub_menu binding goes in slot 14. The size 25
     * must match the count passed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"layout_citytour_time"},
            new int[] {15},
            new int[] {R.layout.layout_citytour_time});
        sIncludes.setIncludes(2, 
            new String[] {"include_human_sub_menu"},
            new int[] {14},
            new int[] {R.layout.include_human_sub_menu});
        // Maps views found by resource id to their slots. Slots 13 and 16 to 24 are only handed to
        // the base class and are never updated in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutMyPlace, 13);
        sViewsWithIds.put(R.id.layoutStartScreen, 16);
        sViewsWithIds.put(R.id.layoutAnchorFirst, 17);
        sViewsWithIds.put(R.id.layoutAnchor, 18);
        sViewsWithIds.put(R.id.tvTotal, 19);
        sViewsWithIds.put(R.id.btnChangeMapType, 20);
        sViewsWithIds.put(R.id.layoutButton, 21);
        sViewsWithIds.put(R.id.layoutButtonCallTaxi, 22);
        sViewsWithIds.put(R.id.btnCallNow, 23);
        sViewsWithIds.put(R.id.btnCityTour, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * These views are updated in executeBindings but are not exposed by the base class, so they
     * are held here, each cast from its slot in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout layoutConfirm;
    @NonNull
    private final android.widget.TextView tvConfirmText;
    @NonNull
    private final android.widget.ImageView imgBack;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView rcvGoLocation;
    @NonNull
    private final android.widget.LinearLayout layoutReturnTrip;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView rcvReturnLocation;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView rcvReturnButton;
    // listeners
    private OnClickListenerImpl1 mViewmodelOnConfirmClickAndroidViewViewOnClickListener;
    /**
     * Each listener is created on the first bind with a non-null view model and reused afterwards;
     * later binds only change the view model it calls.
     */
    private OnClickListenerImpl2 mViewmodelOnBackClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewmodelOnAddVehicleNoteClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewmodelOnSwapLocationClickAndroidViewViewOnClickListener;

    public ActivityHumanTender2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 25-slot array using the include
        // and id tables above; the private constructor then hands out the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityHumanTender2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 is the number of observed local fields: slot 0 is layoutCityTourTime, 1 is
        // layoutSubMenu and 2 is the view model, matching the cases in onFieldChange. Each cast
        // depends on the slot index that mapBindings assigned to that view.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (LayoutCitytourTimeBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (IncludeHumanSubMenuBinding) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (app.dft.vanchuyen.util.AlwayShowCompleteTextview) bindings[1]
            , (android.widget.TextView) bindings[19]
            );
        // Only views located by tag are cleared here; the views listed in sViewsWithIds keep their
        // tags.
        this.btnAddVehicleRequest.setTag(null);
        this.btnSwapDirection.setTag(null);
        this.layoutLocation.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConfirmText = (android.widget.TextView) bindings[12];
        this.tvConfirmText.setTag(null);
        this.imgBack = (android.widget.ImageView) bindings[3];
        this.imgBack.setTag(null);
        this.rcvGoLocation = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.rcvGoLocation.setTag(null);
        this.rcvReturnButton = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.rcvReturnButton.setTag(null);
        this.rcvReturnLocation = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.rcvReturnLocation.setTag(null);
        this.layoutReturnTrip = (android.widget.LinearLayout) bindings[6];
        this.layoutReturnTrip.setTag(null);
        this.layoutConfirm = (android.widget.LinearLayout) bindings[11];
        this.layoutConfirm.setTag(null);
        this.rcvGoButton.setTag(null);
        this.tvFirst.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Called last, after every field is assigned, because the rebind it schedules reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in all three masks used by executeBindings (0x34, 0x24, 0x2c), so
                // the next pass re-reads every value. Assigning it replaces any pending bits,
                // since this bit already triggers every group they could.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, so a full refresh reaches their views.
        layoutSubMenu.invalidateAll();
        layoutCityTourTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or either include has pending bits. The flags are read
            // under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSubMenu.hasPendingBindings()) {
            return true;
        }
        if (layoutCityTourTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 218: id of the "viewmodel" variable
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2.HumanTender2ViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false, telling the caller the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2.HumanTender2ViewModel Viewmodel) {
        // Moves observation slot 2 to the new view model, so its later changes arrive in
        // onFieldChange with localFieldId 2. Bit 0x4 is in all three masks, so a new view model,
        // including null, refreshes every group.
        updateRegistration(2, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes so they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutSubMenu.setLifecycleOwner(lifecycleOwner);
        layoutCityTourTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot that reported the change. An unknown slot returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCityTourTime((LayoutCitytourTimeBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSubMenu((IncludeHumanSubMenuBinding) object, fieldId);
            case 2 :
                return onChangeViewmodel((app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2.HumanTender2ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCityTourTime(LayoutCitytourTimeBinding LayoutCityTourTime, int fieldId) {
        // Only field id 0, meaning the whole object changed, sets a bit. Any other field change of
        // the include returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSubMenu(IncludeHumanSubMenuBinding LayoutSubMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2.HumanTender2ViewModel Viewmodel, int fieldId) {
        // Field 0 sets 0x4 and refreshes everything. Field 66 sets 0x8, which only mask 0x2c
        // contains, so only the return-trip visibility is redone. Field 58 sets 0x10, which only
        // mask 0x34 contains, so only the confirm text is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step. A change that arrives while the views are
        // being updated sets fresh bits and causes another pass instead of being lost. Example:
        // with only 0x8 set, 0x8 & 0x34 and 0x8 & 0x24 are 0 while 0x8 & 0x2c is 0x8, so only
        // hasReturnTrip is read and applied.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or false and stay so when the view model is null. The apply
        // steps then set null adapters, layout managers and listeners, pass false to setMyVisible
        // and show the human_second_2 text.
        boolean hasChange = false;
        android.widget.AdapterView.OnItemClickListener viewmodelFirstTextOnItemClick = null;
        app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2.HumanTender2ViewModel viewmodel = mViewmodel;
        app.dft.vanchuyen.screens.bid.adapter.PlaceSearchAutoCompleteAdapter viewmodelPlaceSearchAutoCompleteAdapter = null;
        app.dft.vanchuyen.screens.bid.adapter.BidPostLocationAdapter viewmodelGoLocationAdapter = null;
        app.dft.vanchuyen.screens.bid.adapter.BidPostActionButtonAdapter viewmodelReturnButtonAdapter = null;
        java.lang.String viewmodelHasChangeTvConfirmTextAndroidStringHuman2238TvConfirmTextAndroidStringHuman22 = null;
        boolean viewmodelHasReturnTrip = false;
        androidx.recyclerview.widget.LinearLayoutManager viewmodelReturnLocationLayoutManager = null;
        app.dft.vanchuyen.screens.bid.adapter.BidPostLocationAdapter viewmodelReturnLocationAdapter = null;
        android.view.View.OnClickListener viewmodelOnAddVehicleNoteClickAndroidViewViewOnClickListener = null;
        androidx.recyclerview.widget.LinearLayoutManager viewmodelGoButtonLayoutManager = null;
        app.dft.vanchuyen.screens.bid.adapter.BidPostActionButtonAdapter viewmodelGoButtonAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager viewmodelReturnButtonLayoutManager = null;
        androidx.recyclerview.widget.LinearLayoutManager viewmodelGoLocationLayoutManager = null;
        android.view.View.OnClickListener viewmodelOnSwapLocationClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnBackClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnConfirmClickAndroidViewViewOnClickListener = null;

        // Runs for a new view model, a full refresh or a field 58 change (0x34 = 0x20 | 0x10 |
        // 0x04).
        if ((dirtyFlags & 0x34L) != 0) {

                // hasChange true picks human_second_38; false, which includes a null view model,
                // picks human_second_2.
                if (viewmodel != null) {
                    // read viewmodel.hasChange
                    hasChange = viewmodel.isHasChange();
                }


                // pick @string/human_second_38 or @string/human_second_2 by viewmodel.hasChange
                viewmodelHasChangeTvConfirmTextAndroidStringHuman2238TvConfirmTextAndroidStringHuman22 = ((hasChange) ? (tvConfirmText.getResources().getString(R.string.human_second_38)) : (tvConfirmText.getResources().getString(R.string.human_second_2)));
        }
        // Runs only for a new view model or a full refresh (0x24). Replacing an adapter or layout
        // manager inside the same view model therefore does not reach the views until one of those
        // events happens.
        if ((dirtyFlags & 0x24L) != 0) {

                // Each click listener is taken from its cached field, created if absent, and
                // pointed at this view model. setValue returns the listener itself here because
                // the view model is non-null.
                if (viewmodel != null) {
                    // read viewmodel.firstTextOnItemClick
                    viewmodelFirstTextOnItemClick = viewmodel.firstTextOnItemClick;
                    // read viewmodel.placeSearchAutoCompleteAdapter
                    viewmodelPlaceSearchAutoCompleteAdapter = viewmodel.placeSearchAutoCompleteAdapter;
                    // read viewmodel.goLocationAdapter
                    viewmodelGoLocationAdapter = viewmodel.goLocationAdapter;
                    // read viewmodel.returnButtonAdapter
                    viewmodelReturnButtonAdapter = viewmodel.returnButtonAdapter;
                    // read viewmodel.returnLocationLayoutManager
                    viewmodelReturnLocationLayoutManager = viewmodel.returnLocationLayoutManager;
                    // read viewmodel.returnLocationAdapter
                    viewmodelReturnLocationAdapter = viewmodel.returnLocationAdapter;
                    // read viewmodel.goButtonLayoutManager
                    viewmodelGoButtonLayoutManager = viewmodel.goButtonLayoutManager;
                    // read viewmodel.goButtonAdapter
                    viewmodelGoButtonAdapter = viewmodel.goButtonAdapter;
                    // read viewmodel.returnButtonLayoutManager
                    viewmodelReturnButtonLayoutManager = viewmodel.returnButtonLayoutManager;
                    // read viewmodel.goLocationLayoutManager
                    viewmodelGoLocationLayoutManager = viewmodel.goLocationLayoutManager;


                    // read viewmodel::onAddVehicleNoteClick
                    viewmodelOnAddVehicleNoteClickAndroidViewViewOnClickListener = (((mViewmodelOnAddVehicleNoteClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnAddVehicleNoteClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnAddVehicleNoteClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onSwapLocationClick
                    viewmodelOnSwapLocationClickAndroidViewViewOnClickListener = (((mViewmodelOnSwapLocationClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnSwapLocationClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewmodelOnSwapLocationClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onBackClick
                    viewmodelOnBackClickAndroidViewViewOnClickListener = (((mViewmodelOnBackClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelOnBackClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onConfirmClick
                    viewmodelOnConfirmClickAndroidViewViewOnClickListener = (((mViewmodelOnConfirmClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnConfirmClickAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        // Runs for a new view model, a full refresh or a field 66 change (0x2c = 0x20 | 0x08 |
        // 0x04).
        if ((dirtyFlags & 0x2cL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.hasReturnTrip
                    viewmodelHasReturnTrip = viewmodel.isHasReturnTrip();
                }
        }
        // Applies the values read under the same mask in this pass. The sub menu gets the view
        // model here, before executeBindingsOn runs it below.
        if ((dirtyFlags & 0x24L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.btnAddVehicleRequest, viewmodelOnAddVehicleNoteClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.btnSwapDirection, viewmodelOnSwapLocationClickAndroidViewViewOnClickListener);
            this.layoutSubMenu.setViewmodel(viewmodel);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.layoutConfirm, viewmodelOnConfirmClickAndroidViewViewOnClickListener);
            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.imgBack, viewmodelOnBackClickAndroidViewViewOnClickListener);
            this.rcvGoLocation.setAdapter(viewmodelGoLocationAdapter);
            this.rcvGoLocation.setLayoutManager(viewmodelGoLocationLayoutManager);
            this.rcvReturnLocation.setAdapter(viewmodelReturnLocationAdapter);
            this.rcvReturnLocation.setLayoutManager(viewmodelReturnLocationLayoutManager);
            this.rcvReturnButton.setAdapter(viewmodelReturnButtonAdapter);
            this.rcvReturnButton.setLayoutManager(viewmodelReturnButtonLayoutManager);
            this.rcvGoButton.setAdapter(viewmodelGoButtonAdapter);
            this.rcvGoButton.setLayoutManager(viewmodelGoButtonLayoutManager);
            app.dft.vanchuyen.util.BindingUtils.setPlaceSearchTextCompleteTextAdapter(this.tvFirst, viewmodelPlaceSearchAutoCompleteAdapter, viewmodelFirstTextOnItemClick);
        }
        // Sets the confirm text chosen above under the same 0x34 mask.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirmText, viewmodelHasChangeTvConfirmTextAndroidStringHuman2238TvConfirmTextAndroidStringHuman22);
        }
        // Applies hasReturnTrip to the return-trip block under the same 0x2c mask.
        if ((dirtyFlags & 0x2cL) != 0) {

            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.layoutReturnTrip, viewmodelHasReturnTrip);
        }
        // The includes run after this binding's own views on every pass, whatever local bits were
        // set, so the sub menu already holds the view model passed above.
        executeBindingsOn(layoutSubMenu);
        executeBindingsOn(layoutCityTourTime);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2.HumanTender2ViewModel value;
        /**
         * Returns null for a null view model, so the caller gets no listener; otherwise returns
         * this same instance.
         */
        public OnClickListenerImpl1 setValue(app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2.HumanTender2ViewModel value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model stored by the last setValue.
            this.value.onConfirmClick(arg0); 
        }
    }
    /**
     * Same pattern as above, forwarding clicks to onBackClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2.HumanTender2ViewModel value;
        public OnClickListenerImpl2 setValue(app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2.HumanTender2ViewModel value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onSwapLocationClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2.HumanTender2ViewModel value;
        public OnClickListenerImpl3 setValue(app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2.HumanTender2ViewModel value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSwapLocationClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onAddVehicleNoteClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2.HumanTender2ViewModel value;
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.bid.human2.HumanTenderActivity2.HumanTender2ViewModel value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddVehicleNoteClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
