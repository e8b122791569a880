/*
 * Keeps the vehicle section of a bid contract screen in step with a BidContractViewModel.
 * setViewmodel stores the model and registers it for change events. onChangeViewmodel turns each
 * reported property into a dirty bit, and executeBindings later reads only the properties whose
 * bits are set and writes them into the captured views. All shared state passes through
 * mDirtyFlags: the setter and the change callback write it under the object's lock, and
 * executeBindings takes and clears it in one step. The constructor must capture every view and end
 * with invalidateAll so that the first pass fills every view.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeBidContractVehicleBindingImpl extends IncludeBidContractVehicleBinding {

    /**
     * With both tables null, mapBindings has no included layouts and no id-to-slot map to consult
     * when it fills the slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public IncludeBidContractVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root's views into a 9-slot array, indices 0 to 8, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeBidContractVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves a single observable slot, index 0, which setViewmodel later
        // fills with the model through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.layoutRcv.setTag(null);
        this.layoutSucCho.setTag(null);
        this.layoutSucChua.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rcvListImage.setTag(null);
        this.tvName.setTag(null);
        this.tvNote.setTag(null);
        this.tvSucCho.setTag(null);
        this.tvSucChua.setTag(null);
        // invalidateAll runs last so that every view field is assigned before the first rebind is
        // requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x80, which every mask in executeBindings contains, so the next
                // pass rewrites every view even with no model. Assigning rather than OR-ing drops
                // other pending bits, but 0x80 already covers them.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones start value of the field, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is routed to setViewmodel; any other id returns false so the
        // caller knows the value was not taken.
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.bid.BidContractFragment.BidContractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.bid.BidContractFragment.BidContractViewModel Viewmodel) {
        // Points observable slot 0 at the new model, so its change events reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new model refreshes every
            // view, not just one property.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding using the same id that setVariable routes here.
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((app.dft.vanchuyen.screens.bid.BidContractFragment.BidContractViewModel) object, fieldId);
        }
        return false;
    }
    // each observed field id of the view model sets its dirty bit from the flag mapping below
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.bid.BidContractFragment.BidContractViewModel Viewmodel, int fieldId) {
        // fieldId 0 marks a change of the whole model, so it sets the same bit as setViewmodel and
        // leads to a full refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 212) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 213) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unlisted field ids return false and leave the dirty bits as they were.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means bits that a change sets during this pass
            // stay in mDirtyFlags for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelVehicleSucChua = null;
        boolean viewmodelVehicleSucChuaNotEmpty = false;
        app.dft.vanchuyen.screens.bid.adapter.BidMarkImageAdapter viewmodelMainImageAdapter = null;
        java.lang.String viewmodelVehicleNote = null;
        java.lang.String viewmodelVehicleSucCho = null;
        boolean viewmodelVehicleSucChoNotEmpty = false;
        boolean viewmodelHasVehicleNote = false;
        java.lang.String viewmodelVehicleName = null;
        app.dft.vanchuyen.screens.bid.BidContractFragment.BidContractViewModel viewmodel = mViewmodel;
        androidx.recyclerview.widget.LinearLayoutManager viewmodelMainImageLayoutManager = null;
        boolean viewmodelHasVehicleName = false;

        // 0xff covers all eight mapped bits. Each inner mask is one property bit plus 0x1 and
        // 0x80, so a new model or a full invalidation re-reads every property.
        if (((dirtyFlags & 0xffL) != 0)) {

            if ((dirtyFlags & 0x81L) != 0) {

                // With a null model every getter is skipped, and the views receive the defaults
                // declared above: null text, false flags and a null adapter and layout manager.
                if (viewmodel != null) {
                    // read Viewmodel.mainImageAdapter
                    viewmodelMainImageAdapter = viewmodel.mainImageAdapter;
                    // read Viewmodel.mainImageLayoutManager
                    viewmodelMainImageLayoutManager = viewmodel.mainImageLayoutManager;
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                if (viewmodel != null) {
                    // read Viewmodel.vehicleName
                    viewmodelVehicleName = viewmodel.getVehicleName();
                }
            }
            // The emptiness flag counts null as length 0, so null and "" both give false while
            // "10" gives true. That flag, not the text itself, decides layoutSucChua's visibility.
            if ((dirtyFlags & 0x89L) != 0) {

                if (viewmodel != null) {
                    // read Viewmodel.vehicleSucChua
                    viewmodelVehicleSucChua = viewmodel.getVehicleSucChua();
                }
                // read (Viewmodel.vehicleSucChua != null ? Viewmodel.vehicleSucChua.length() : 0) > 0
                viewmodelVehicleSucChuaNotEmpty = ((viewmodelVehicleSucChua != null) ? viewmodelVehicleSucChua.length() : 0) > 0;
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewmodel != null) {
                    // read Viewmodel.vehicleNote
                    viewmodelVehicleNote = viewmodel.getVehicleNote();
                }
            }
            // Same rule for vehicleSucCho on bit 0x10: null or "" gives false.
            if ((dirtyFlags & 0x91L) != 0) {

                if (viewmodel != null) {
                    // read Viewmodel.vehicleSucCho
                    viewmodelVehicleSucCho = viewmodel.getVehicleSucCho();
                }
                // read (Viewmodel.vehicleSucCho != null ? Viewmodel.vehicleSucCho.length() : 0) > 0
                viewmodelVehicleSucChoNotEmpty = ((viewmodelVehicleSucCho != null) ? viewmodelVehicleSucCho.length() : 0) > 0;
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                if (viewmodel != null) {
                    // read Viewmodel.hasVehicleNote
                    viewmodelHasVehicleNote = viewmodel.isHasVehicleNote();
                }
            }
            // Mask 0x83 pairs hasVehicleName (0x2) with the shared bits; the value drives
            // layoutRcv's visibility, not tvName's.
            if ((dirtyFlags & 0x83L) != 0) {

                if (viewmodel != null) {
                    // read Viewmodel.hasVehicleName
                    viewmodelHasVehicleName = viewmodel.isHasVehicleName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.layoutRcv, viewmodelHasVehicleName);
        }
        // Worked case: a lone vehicleSucCho change leaves dirtyFlags at 0x10. 0x10 & 0x91 is
        // nonzero, so this block runs, while 0x10 & 0x89, 0x10 & 0x85 and the other masks give 0,
        // so no other view is touched.
        if ((dirtyFlags & 0x91L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.layoutSucCho, viewmodelVehicleSucChoNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSucCho, viewmodelVehicleSucCho);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.layoutSucChua, viewmodelVehicleSucChuaNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSucChua, viewmodelVehicleSucChua);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView7, viewmodelHasVehicleNote);
        }
        // No property bit is mapped to the adapter or layout manager, so they are re-read and
        // reattached only when the model is replaced, changes as a whole, or everything is
        // invalidated.
        if ((dirtyFlags & 0x81L) != 0) {

            this.rcvListImage.setAdapter(viewmodelMainImageAdapter);
            this.rcvListImage.setLayoutManager(viewmodelMainImageLayoutManager);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewmodelVehicleName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, viewmodelVehicleNote);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.hasVehicleName
        flag 2 (0x4L): viewmodel.vehicleName
        flag 3 (0x8L): viewmodel.vehicleSucChua
        flag 4 (0x10L): viewmodel.vehicleSucCho
        flag 5 (0x20L): viewmodel.hasVehicleNote
        flag 6 (0x40L): viewmodel.vehicleNote
        flag 7 (0x80L): null
    flag mapping end*/
}
