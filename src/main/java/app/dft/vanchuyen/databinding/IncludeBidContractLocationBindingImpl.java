/*
 * Shows a BidContractViewModel's observable properties in a fixed tree of 36 views: start, stop,
 * middle-point and return sections of a bid contract. Property changes reach onFieldChange, which
 * sets one bit per property in mDirtyFlags. executeBindings then takes a snapshot of those bits
 * and clears them, reads only the properties whose bits are set, and pushes text, visibility
 * flags, adapters and layout managers to the matching views. Bit 0 (the whole view model) and bit
 * 0x100000000 (set by invalidateAll) are in every mask, so replacing the view model or
 * invalidating refreshes every view. Bits above 0x100000000 live only in the local copy during
 * executeBindings and record which branch of porting, shipping or callTaxi was taken.
 */
package app.dft.vanchuyen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views bound here that are not passed to the superclass, and holds the dirty-bit state
 * shared by the change callbacks and executeBindings.
 */
public class IncludeBidContractLocationBindingImpl extends IncludeBidContractLocationBinding  {

    /**
     * Null, so mapBindings has no included sub-layouts to resolve for this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so there is no separate id-only view table and views are located through their binding
     * tags alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text comes from getStartPointTitle, refreshed on bit 0x2.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Middle-point section; visible only when porting, callTaxi and cityTour are all false
     * (showMiddlePoints).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Text comes from getTitleStopAddress, refreshed on bit 0x1000.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Text comes from getStopAddress, refreshed on bit 0x2000.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Text comes from getStopTime, refreshed on bit 0x4000.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Visibility follows isHasStopDownProple (bit 0x8000).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Text comes from getStopDownPeople (bit 0x10000).
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Visibility follows isHasStopDownProduct (bit 0x20000).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Text comes from getStopDownProduct (bit 0x40000).
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Visibility follows isRoundTrip (bit 0x80000).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Text comes from getStartAddress (bit 0x4).
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Text comes from getStartReturnTime (bit 0x200000).
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Visibility follows isHasStartReturnUpProple (bit 0x400000).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    /**
     * Text comes from getReturnStartUpPeople (bit 0x800000).
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Visible only when shipping is true and getReturnStartUpProduct is non-empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    /**
     * Text comes from getReturnStartUpProduct (bit 0x2000000).
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Gets middlePointReturnReviewAdapter and linearLayoutManagerReturn; refreshed only on bit 0
     * or 0x100000000 because those are plain fields with no change bit.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView28;
    /**
     * Text comes from getReturnAddress (bit 0x8000000).
     */
    @NonNull
    private final android.widget.TextView mboundView29;
    /**
     * Hidden when isStartAndEndSameTime is true, shown otherwise, including when the view model is
     * null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Text comes from getReturnTime (bit 0x10000000).
     */
    @NonNull
    private final android.widget.TextView mboundView31;
    /**
     * Visibility follows isHasReturnStopDownProple (bit 0x20000000).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    /**
     * Text comes from getReturnStopDownPeople (bit 0x40000000).
     */
    @NonNull
    private final android.widget.TextView mboundView33;
    /**
     * Visible only when shipping is true and getReturnStopDownProduct is non-empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    /**
     * Text comes from getReturnStopDownProduct (bit 0x80000000).
     */
    @NonNull
    private final android.widget.TextView mboundView35;
    /**
     * Text comes from getStartTime (bit 0x10).
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Visibility follows isHasStartUpProple (bit 0x20).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Text comes from getStartUpPeople (bit 0x40).
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Visibility follows isHasStartUpProduct (bit 0x80).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Text comes from getStartUpProduct (bit 0x100).
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Gets middlePointReviewAdapter and linearLayoutManager on bit 0 or 0x100000000 only, like the
     * return list.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;

    /**
     * mapBindings walks the root and collects the 36 tagged views into an array indexed by tag
     * number; every cast below depends on that numbering matching the layout.
     */
    public IncludeBidContractLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private IncludeBidContractLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the view model, registered at local id
        // 0. Indices 13, 20, 26, 27 and 30 go to the superclass as named views; every other index
        // is kept in the fields below.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[27]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the tag is
        // free again once the views are captured.
        this.layoutFinishTime.setTag(null);
        this.layoutRemain.setTag(null);
        this.layoutStartReturnTime.setTag(null);
        this.layoutStopTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView28 = (androidx.recyclerview.widget.RecyclerView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvRemain.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Must come after every field is assigned, because the first bind touches all of them.
        invalidateAll();
    }

    /**
     * Forces a full refresh: the single bit 0x100000000 is in every mask in executeBindings, so it
     * alone updates all 36 views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because this bit already covers every
                // other bit's work.
                mDirtyFlags = 0x100000000L;
        }
        // Schedules executeBindings instead of running it inline, so several changes made before
        // it runs are merged into one pass.
        requestRebind();
    }

    /**
     * Any remaining dirty bit means views are stale; executeBindings clears the bits at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the variable with id 218 (the view model); any other id returns false so the
     * caller knows it was not applied here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 218 is also the id passed to notifyPropertyChanged in setViewmodel, so both places must
        // stay in step.
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.bid.BidContractFragment.BidContractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; executeBindings then leaves every text null and every visibility flag false,
     * except the section that shows when start and end times differ, which becomes visible.
     */
    @Override
    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.bid.BidContractFragment.BidContractViewModel Viewmodel) {
        // Observes the new view model as local field 0 in place of the previous one, so its
        // property events arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0 is part of every mask, so a new view model refreshes every view on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change of this binding's own viewmodel property to anyone observing the
        // binding.
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    /**
     * Only local field 0 is registered, so any other id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((app.dft.vanchuyen.screens.bid.BidContractFragment.BidContractViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a view model property id into one dirty bit; returning true tells the caller a rebind
     * is needed, and unknown ids return false. Example: stopTime (188) sets 0x4000, which matches
     * only mask 0x100004001, so only the stop-time text is rewritten.
     */
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.bid.BidContractFragment.BidContractViewModel Viewmodel, int fieldId) {
        // Id 0 means the whole object changed; bit 0 then refreshes every view, just as replacing
        // the view model does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 174) {
            // startPointTitle
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 171) {
            // startAddress
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 172) {
            // startAndEndSameTime
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 177) {
            // startTime
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 71) {
            // hasStartUpProple
            synchronized(this) {
                    // Property name kept as spelled in the view model's getter.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 178) {
            // startUpPeople
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 70) {
            // hasStartUpProduct
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 179) {
            // startUpProduct
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 136) {
            // porting
            synchronized(this) {
                    // Porting feeds two outputs: stop-time visibility (mask 0x100000209) and
                    // middle-point visibility (mask 0x100000e01).
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 14) {
            // callTaxi
            synchronized(this) {
                    // Only affects middle-point visibility, through mask 0x100000e01.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 25) {
            // cityTour
            synchronized(this) {
                    // Only affects middle-point visibility, and is read only when porting and
                    // callTaxi are both false.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 193) {
            // titleStopAddress
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 183) {
            // stopAddress
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 188) {
            // stopTime
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 73) {
            // hasStopDownProple
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 185) {
            // stopDownPeople
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 72) {
            // hasStopDownProduct
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 186) {
            // stopDownProduct
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 154) {
            // roundTrip
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 121) {
            // oneBidPost
            synchronized(this) {
                    // Drives layoutStartReturnTime visibility through the start-time-back string
                    // of the returned post.
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 176) {
            // startReturnTime
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 69) {
            // hasStartReturnUpProple
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 148) {
            // returnStartUpPeople
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 164) {
            // shipping
            synchronized(this) {
                    // Shipping gates both return product rows (masks 0x103000001 and 0x181000001)
                    // without changing their text.
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 149) {
            // returnStartUpProduct
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 147) {
            // returnStartPointRemainProduct
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 144) {
            // returnAddress
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 152) {
            // returnTime
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 65) {
            // hasReturnStopDownProple
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 150) {
            // returnStopDownPeople
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 151) {
            // returnStopDownProduct
            synchronized(this) {
                    // Highest property bit; the next bit, 0x100000000, belongs to invalidateAll.
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending update: it reads only the properties marked dirty, derives the visibility
     * flags, then writes each view whose mask matches. Each setter uses the same mask as the read
     * that feeds it, so a view whose property did not change keeps its current value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so a concurrent setViewmodel cannot swap the object halfway through the pass.
        app.dft.vanchuyen.screens.bid.BidContractFragment.BidContractViewModel viewmodel = mViewmodel;
        java.lang.String startTime = null;
        java.lang.String returnStartUpProduct = null;
        boolean porting = false;
        boolean notPorting = false;
        boolean shipping = false;
        boolean startAndEndSameTime = false;
        boolean notStartAndEndSameTime = false;
        java.lang.String startUpProduct = null;
        app.dft.vanchuyen.screens.bid.adapter.MiddlePointReviewAdapter middlePointReviewAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager = null;
        app.dft.vanchuyen.screens.bid.adapter.MiddlePointReviewAdapter middlePointReturnReviewAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager linearLayoutManagerReturn = null;
        boolean hasStartReturnUpPeople = false;
        java.lang.String returnStartPointRemainProduct = null;
        boolean hasReturnStartPointRemainProduct = false;
        java.lang.String startReturnTime = null;
        java.lang.String returnAddress = null;
        java.lang.String stopAddress = null;
        java.lang.String returnStartUpPeople = null;
        java.lang.String stopTime = null;
        java.lang.String stopDownProduct = null;
        boolean hasStopDownProduct = false;
        boolean hasReturnStopDownPeople = false;
        boolean hasStopDownPeople = false;
        java.lang.String titleStopAddress = null;
        java.lang.String startPointTitle = null;
        boolean hasStartUpPeople = false;
        java.lang.String startUpPeople = null;
        boolean roundTrip = false;
        java.lang.String returnStopDownPeople = null;
        java.lang.String returnTime = null;
        boolean hasReturnTime = false;
        boolean hasStartUpProduct = false;
        java.lang.String startAddress = null;
        boolean hasStartTimeBack = false;
        java.lang.String stopDownPeople = null;
        java.lang.String returnStopDownProduct = null;

        // 0x1ffffffff covers bits 0 through 0x100000000, so this block runs for any property
        // change or invalidation.
        if ((dirtyFlags & 0x1ffffffffL) != 0) {
            // Bits 0, 0x8, 0x200, 0x400, 0x800 and 0x100000000: porting is needed by both
            // stop-time and middle-point visibility.
            if ((dirtyFlags & 0x100000e09L) != 0) {
                if (viewmodel != null) {
                    porting = viewmodel.isPorting();
                }
                // Records the porting branch in a local bit; the false branch (0x2000000000) later
                // makes sameTime re-read isStartAndEndSameTime.
                if ((dirtyFlags & 0x100000209L) != 0) {
                    if (porting) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x100000e01L) != 0) {
                    // When porting is false, bit 0x40000000000 is set so callTaxi is read further
                    // down; otherwise callTaxi is never queried.
                    notPorting = !porting;
                    if (notPorting) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
            }
            // Each read below is guarded by its own property bit plus bits 0 and 0x100000000; a
            // skipped read leaves the default, but the view that would use it is skipped too.
            if ((dirtyFlags & 0x100000101L) != 0 && viewmodel != null) {
                startUpProduct = viewmodel.getStartUpProduct();
            }
            if ((dirtyFlags & 0x100400001L) != 0 && viewmodel != null) {
                hasStartReturnUpPeople = viewmodel.isHasStartReturnUpProple();
            }
            if ((dirtyFlags & 0x100010001L) != 0 && viewmodel != null) {
                stopDownPeople = viewmodel.getStopDownPeople();
            }
            // These four are plain fields with no change bit, so replacing them in the view model
            // reaches the lists only after a whole-object change, a new view model or
            // invalidateAll.
            if ((dirtyFlags & 0x100000001L) != 0 && viewmodel != null) {
                middlePointReviewAdapter = viewmodel.middlePointReviewAdapter;
                linearLayoutManager = viewmodel.linearLayoutManager;
                middlePointReturnReviewAdapter = viewmodel.middlePointReturnReviewAdapter;
                linearLayoutManagerReturn = viewmodel.linearLayoutManagerReturn;
            }
            if ((dirtyFlags & 0x104000001L) != 0) {
                if (viewmodel != null) {
                    returnStartPointRemainProduct = viewmodel.getReturnStartPointRemainProduct();
                }
                // Empty and null both count as absent: null or "" gives false, "2" gives true.
                hasReturnStartPointRemainProduct = (returnStartPointRemainProduct != null ? returnStartPointRemainProduct.length() : 0) > 0;
            }
            if ((dirtyFlags & 0x100200001L) != 0 && viewmodel != null) {
                startReturnTime = viewmodel.getStartReturnTime();
            }
            if ((dirtyFlags & 0x108000001L) != 0 && viewmodel != null) {
                returnAddress = viewmodel.getReturnAddress();
            }
            if ((dirtyFlags & 0x100002001L) != 0 && viewmodel != null) {
                stopAddress = viewmodel.getStopAddress();
            }
            if ((dirtyFlags & 0x100800001L) != 0 && viewmodel != null) {
                returnStartUpPeople = viewmodel.getReturnStartUpPeople();
            }
            if ((dirtyFlags & 0x100004001L) != 0 && viewmodel != null) {
                stopTime = viewmodel.getStopTime();
            }
            if ((dirtyFlags & 0x100040001L) != 0 && viewmodel != null) {
                stopDownProduct = viewmodel.getStopDownProduct();
            }
            if ((dirtyFlags & 0x100020001L) != 0 && viewmodel != null) {
                hasStopDownProduct = viewmodel.isHasStopDownProduct();
            }
            if ((dirtyFlags & 0x120000001L) != 0 && viewmodel != null) {
                hasReturnStopDownPeople = viewmodel.isHasReturnStopDownProple();
            }
            if ((dirtyFlags & 0x102000001L) != 0 && viewmodel != null) {
                returnStartUpProduct = viewmodel.getReturnStartUpProduct();
            }
            if ((dirtyFlags & 0x100008001L) != 0 && viewmodel != null) {
                hasStopDownPeople = viewmodel.isHasStopDownProple();
            }
            if ((dirtyFlags & 0x100001001L) != 0 && viewmodel != null) {
                titleStopAddress = viewmodel.getTitleStopAddress();
            }
            if ((dirtyFlags & 0x100000003L) != 0 && viewmodel != null) {
                startPointTitle = viewmodel.getStartPointTitle();
            }
            // Bits 0x1000000 (shipping), 0x2000000 and 0x80000000 (the two return product
            // strings): any of them can change one of the two shipping-gated rows.
            if ((dirtyFlags & 0x183000001L) != 0) {
                if (viewmodel != null) {
                    shipping = viewmodel.isShipping();
                }
                if ((dirtyFlags & 0x103000001L) != 0) {
                    if (shipping) {
                            // When shipping is true, bit 0x400000000 makes the product string be
                            // re-read below; if only shipping changed, the earlier read under mask
                            // 0x102000001 was skipped.
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // Same branch record for the return stop-down product row, so its string is
                // re-read when shipping is true.
                if ((dirtyFlags & 0x181000001L) != 0) {
                    if (shipping) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x100000021L) != 0 && viewmodel != null) {
                hasStartUpPeople = viewmodel.isHasStartUpProple();
            }
            if ((dirtyFlags & 0x100000041L) != 0 && viewmodel != null) {
                startUpPeople = viewmodel.getStartUpPeople();
            }
            if ((dirtyFlags & 0x100080001L) != 0 && viewmodel != null) {
                roundTrip = viewmodel.isRoundTrip();
            }
            if ((dirtyFlags & 0x180000001L) != 0 && viewmodel != null) {
                returnStopDownProduct = viewmodel.getReturnStopDownProduct();
            }
            if ((dirtyFlags & 0x140000001L) != 0 && viewmodel != null) {
                returnStopDownPeople = viewmodel.getReturnStopDownPeople();
            }
            if ((dirtyFlags & 0x110000001L) != 0) {
                if (viewmodel != null) {
                    returnTime = viewmodel.getReturnTime();
                }
                // Null or empty return time hides layoutFinishTime.
                hasReturnTime = (returnTime != null ? returnTime.length() : 0) > 0;
            }
            if ((dirtyFlags & 0x100000081L) != 0 && viewmodel != null) {
                hasStartUpProduct = viewmodel.isHasStartUpProduct();
            }
            if ((dirtyFlags & 0x100000005L) != 0 && viewmodel != null) {
                startAddress = viewmodel.getStartAddress();
            }
            // With a null view model, startAndEndSameTime stays false, so the negation is true and
            // mboundView3 is shown.
            if ((dirtyFlags & 0x100000009L) != 0) {
                if (viewmodel != null) {
                    startAndEndSameTime = viewmodel.isStartAndEndSameTime();
                }
                notStartAndEndSameTime = !startAndEndSameTime;
            }
            // A null view model or a null post both leave startTimeBack null, and
            // layoutStartReturnTime is then hidden.
            if ((dirtyFlags & 0x100100001L) != 0) {
                app.dft.vanchuyen.model.response.BidPostAllResponse.OneBidPost oneBidPost = null;
                if (viewmodel != null) {
                    oneBidPost = viewmodel.getOneBidPost();
                }
                java.lang.String startTimeBack = null;
                if (oneBidPost != null) {
                    startTimeBack = oneBidPost.getStartTimeBack();
                }
                hasStartTimeBack = (startTimeBack != null ? startTimeBack.length() : 0) > 0;
            }
            if ((dirtyFlags & 0x100000011L) != 0 && viewmodel != null) {
                startTime = viewmodel.getStartTime();
            }
        }

        // set when porting is false
        boolean notCallTaxi = false;
        // Reached only when porting is false; a null view model counts as callTaxi false, giving
        // true.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            notCallTaxi = !(viewmodel != null ? viewmodel.isCallTaxi() : false);
        }
        // set when shipping is true
        boolean hasReturnStartUpProduct = false;
        // Bit 0x400000000 is set only when shipping is true, so the string length matters only
        // then.
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (viewmodel != null) {
                returnStartUpProduct = viewmodel.getReturnStartUpProduct();
            }
            hasReturnStartUpProduct = (returnStartUpProduct != null ? returnStartUpProduct.length() : 0) > 0;
        }
        boolean hasReturnStopDownProduct = false;
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (viewmodel != null) {
                returnStopDownProduct = viewmodel.getReturnStopDownProduct();
            }
            hasReturnStopDownProduct = (returnStopDownProduct != null ? returnStopDownProduct.length() : 0) > 0;
        }
        // set when porting is false
        boolean sameTime = (dirtyFlags & 0x2000000000L) != 0 && viewmodel != null ? viewmodel.isStartAndEndSameTime() : startAndEndSameTime;
        // True only when shipping is true and the string is non-empty: shipping true with "" gives
        // false.
        boolean showReturnStartUpProduct = (dirtyFlags & 0x103000001L) != 0 ? (shipping ? hasReturnStartUpProduct : false) : false;
        boolean showReturnStopDownProduct = (dirtyFlags & 0x181000001L) != 0 ? (shipping ? hasReturnStopDownProduct : false) : false;
        // Shown only when porting is false and start and end times differ: porting false with same
        // time true gives hidden.
        boolean showStopTime = (dirtyFlags & 0x100000209L) != 0 ? !(porting ? true : sameTime) : false;
        // Kept in a local because both the middle-point flag and its setter test the same mask.
        long middlePointFlags = dirtyFlags & 0x100000e01L;
        if (middlePointFlags != 0) {
            // Makes notCallTaxi true only when porting is false and callTaxi is false.
            if (!notPorting) {
                notCallTaxi = false;
            }
            if (notCallTaxi) {
                    // Bit 0x10000000000 allows isCityTour to be read below; when notCallTaxi is
                    // false, cityTour is not queried at all.
                    dirtyFlags |= 0x10000000000L;
            }
            else {
                    dirtyFlags |= 0x8000000000L;
            }
        }
        else {
            // Outside the middle-point case nothing reads this flag, so it is reset to its
            // default.
            notCallTaxi = false;
        }
        boolean notCityTour = (dirtyFlags & 0x10000000000L) != 0 ? !(viewmodel != null ? viewmodel.isCityTour() : false) : false;
        // Example: porting false, callTaxi false and cityTour true give hidden; all three false
        // give visible.
        boolean showMiddlePoints = middlePointFlags != 0 ? (notCallTaxi ? notCityTour : false) : false;

        // From here on, each view is written under the same mask as the read that produced its
        // value.
        if ((dirtyFlags & 0x110000001L) != 0) {
                // Both the row visibility and its text follow the return time, so both are
                // refreshed under one mask.
                app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.layoutFinishTime, hasReturnTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, returnTime);
        }
        if ((dirtyFlags & 0x104000001L) != 0) {
                // The remain row is hidden when the remain-product string is null or empty, and
                // its text is set in the same step.
                app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.layoutRemain, hasReturnStartPointRemainProduct);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemain, returnStartPointRemainProduct);
        }
        if ((dirtyFlags & 0x100100001L) != 0) {
                app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.layoutStartReturnTime, hasStartTimeBack);
        }
        if ((dirtyFlags & 0x100000209L) != 0) {
                app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.layoutStopTime, showStopTime);
        }
        if ((dirtyFlags & 0x100000003L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, startPointTitle);
        }
        if (middlePointFlags != 0) {
                app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView10, showMiddlePoints);
        }
        if ((dirtyFlags & 0x100001001L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, titleStopAddress);
        }
        if ((dirtyFlags & 0x100002001L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, stopAddress);
        }
        if ((dirtyFlags & 0x100004001L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, stopTime);
        }
        if ((dirtyFlags & 0x100008001L) != 0) {
                app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView15, hasStopDownPeople);
        }
        if ((dirtyFlags & 0x100010001L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, stopDownPeople);
        }
        if ((dirtyFlags & 0x100020001L) != 0) {
                app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView17, hasStopDownProduct);
        }
        if ((dirtyFlags & 0x100040001L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, stopDownProduct);
        }
        if ((dirtyFlags & 0x100080001L) != 0) {
                app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView19, roundTrip);
        }
        if ((dirtyFlags & 0x100000005L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, startAddress);
        }
        if ((dirtyFlags & 0x100200001L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, startReturnTime);
        }
        if ((dirtyFlags & 0x100400001L) != 0) {
                app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView22, hasStartReturnUpPeople);
        }
        if ((dirtyFlags & 0x100800001L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, returnStartUpPeople);
        }
        if ((dirtyFlags & 0x103000001L) != 0) {
                app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView24, showReturnStartUpProduct);
        }
        if ((dirtyFlags & 0x102000001L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, returnStartUpProduct);
        }
        // With a null view model both lists get null adapters and null layout managers.
        if ((dirtyFlags & 0x100000001L) != 0) {
                this.mboundView28.setAdapter(middlePointReturnReviewAdapter);
                this.mboundView28.setLayoutManager(linearLayoutManagerReturn);
                this.mboundView9.setAdapter(middlePointReviewAdapter);
                this.mboundView9.setLayoutManager(linearLayoutManager);
        }
        if ((dirtyFlags & 0x108000001L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, returnAddress);
        }
        // Shown only when start and end times differ.
        if ((dirtyFlags & 0x100000009L) != 0) {
                app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView3, notStartAndEndSameTime);
        }
        if ((dirtyFlags & 0x120000001L) != 0) {
                app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView32, hasReturnStopDownPeople);
        }
        if ((dirtyFlags & 0x140000001L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, returnStopDownPeople);
        }
        // The row is gated by shipping, and its text below is written regardless of shipping.
        if ((dirtyFlags & 0x181000001L) != 0) {
                app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView34, showReturnStopDownProduct);
        }
        if ((dirtyFlags & 0x180000001L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, returnStopDownProduct);
        }
        if ((dirtyFlags & 0x100000011L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, startTime);
        }
        if ((dirtyFlags & 0x100000021L) != 0) {
                app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView5, hasStartUpPeople);
        }
        if ((dirtyFlags & 0x100000041L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, startUpPeople);
        }
        if ((dirtyFlags & 0x100000081L) != 0) {
                app.dft.vanchuyen.util.BindingUtils.setMyVisible(this.mboundView7, hasStartUpProduct);
        }
        if ((dirtyFlags & 0x100000101L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, startUpProduct);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
