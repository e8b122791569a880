/*
 * Connects the MyPlaceViewModel to the search row and the places list of activity_my_place.
 * setViewmodel and whole-object change notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears the bits under a lock. If bit 0x1 or 0x2 is set, it binds
 * a click listener to searchPlaceLayout and gives placesList the viewmodel's adapter and layout
 * manager. The constructor requests the first pass through invalidateAll, which sets 0x2.
 */
package app.dft.vanchuyen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;

public class ActivityMyPlaceBindingImpl extends ActivityMyPlaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only toolbar (slot 3) and btnMore (slot 4) are looked up by id; slots 0 to 2 hold the
        // root, the search row and the list.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btnMore, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Both of these views are bound here but kept private instead of being exposed on the parent
     * type.
     */
    @NonNull
    private final android.widget.LinearLayout searchPlaceLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView placesList;
    /**
     * Created on the first pass that has a viewmodel and reused afterwards, re-pointed by
     * setValue.
     */
    private OnClickListenerImpl mSearchPlaceClickListener;

    public ActivityMyPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 gives slots 0 to 4, one for each referenced view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchPlaceLayout = (android.widget.LinearLayout) bindings[1];
        this.searchPlaceLayout.setTag(null);
        this.placesList = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.placesList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 218 is handled; any other id returns false and changes nothing.
        if (218 == variableId) {
            setViewmodel((app.dft.vanchuyen.screens.my_places.MyPlaceActivity.MyPlaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.dft.vanchuyen.screens.my_places.MyPlaceActivity.MyPlaceViewModel Viewmodel) {
        // Registering under local field 0 replaces any previously observed viewmodel, so change
        // events from the new one reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((app.dft.vanchuyen.screens.my_places.MyPlaceActivity.MyPlaceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(app.dft.vanchuyen.screens.my_places.MyPlaceActivity.MyPlaceViewModel Viewmodel, int fieldId) {
        // A field id 0 notification marks the whole viewmodel dirty; other field ids are ignored,
        // because myPlacesAdapter and linearLayoutManager are read as plain fields.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps a change that lands mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewmodelOnSearchPlaceClickAndroidViewViewOnClickListener = null;
        androidx.recyclerview.widget.LinearLayoutManager viewmodelLinearLayoutManager = null;
        app.dft.vanchuyen.screens.my_places.MyPlaceActivity.MyPlaceViewModel viewmodel = mViewmodel;
        app.dft.vanchuyen.screens.my_places.MyPlacesAdapter viewmodelMyPlacesAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null viewmodel, the listener, adapter and layout manager all stay null
                // and are bound as null, which clears the list's adapter and layout manager.
                if (viewmodel != null) {
                    // read viewmodel::onSearchPlaceClick
                    viewmodelOnSearchPlaceClickAndroidViewViewOnClickListener = (((mSearchPlaceClickListener == null) ? (mSearchPlaceClickListener = new OnClickListenerImpl()) : mSearchPlaceClickListener).setValue(viewmodel));
                    // read viewmodel.myPlacesAdapter
                    viewmodelMyPlacesAdapter = viewmodel.myPlacesAdapter;
                    // read viewmodel.linearLayoutManager
                    viewmodelLinearLayoutManager = viewmodel.linearLayoutManager;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.dft.vanchuyen.util.BindingUtils.onSingleClick(this.searchPlaceLayout, viewmodelOnSearchPlaceClickAndroidViewViewOnClickListener);
            // Adapter and layout manager are re-read from the viewmodel on every pass, so
            // replacing those fields takes effect only after the next rebind.
            this.placesList.setAdapter(viewmodelMyPlacesAdapter);
            this.placesList.setLayoutManager(viewmodelLinearLayoutManager);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.dft.vanchuyen.screens.my_places.MyPlaceActivity.MyPlaceViewModel value;
        public OnClickListenerImpl setValue(app.dft.vanchuyen.screens.my_places.MyPlaceActivity.MyPlaceViewModel value) {
            this.value = value;
            // A null value yields a null listener, so the row gets no listener instead of one that
            // would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the viewmodel's onSearchPlaceClick.
            this.value.onSearchPlaceClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
