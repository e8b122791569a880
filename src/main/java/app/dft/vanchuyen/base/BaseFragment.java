/*
 * Base for fragments, plus static helpers that switch fragments inside one container. Each
 * fragment inflates through data binding. In onViewCreated it shares the host BaseActivity's
 * ApiManager or builds its own, creates a loading dialog and a toast, calls initComponents and may
 * wire a toolbar. openFragment keeps at most one instance per class: it adds a new instance tagged
 * with the class name, or it shows the existing one, hides the rest and calls reloadWhenOpened. A
 * static class stack and the last container id are shared by every fragment and activity. open and
 * goBack use both, so openFragment must have run once before them.
 */
package app.dft.vanchuyen.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.service.ApiManager;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.List;
import java.util.Stack;

public abstract class BaseFragment extends Fragment {
    /**
     * Pushed only by open(currentClass, openClass, args) and popped only by goBack(Bundle);
     * getLastFragment hands out this same stack.
     */
    private static Stack<Class<? extends BaseFragment>> lastFragment = new Stack<>();
    /**
     * Written by every openFragment call, but not by openChildFragment. It is 0 until the first
     * openFragment call.
     */
    private static int currentFrameContent;
    private Toast mToast;
    protected ViewDataBinding binding;
    protected ProgressDialog progressDialog;
    public ApiManager apiManager;

    /**
     * Return true to consume a back press. BaseActivity stops at the first visible fragment that
     * does, and the toolbar back button calls this and ignores the result.
     */
    public boolean processBackPressed() {
        return false;
    }


    /**
     * Returning true makes onViewCreated look up and wire the toolbar views.
     */
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root.
        // getLayout must name a layout that DataBindingUtil can bind.
        binding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sharing the host's ApiManager ties requests to the activity's instance, and a new one is
        // built only for other hosts.
        if (getActivity() instanceof BaseActivity) {
            apiManager = ((BaseActivity) getActivity()).apiManager;
        } else {
            apiManager = new ApiManager(getActivity());
        }
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.loading));
        // One Toast is reused by showText, so a new message replaces the text of the current one.
        mToast = Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT);
        // Runs before the toolbar setup, with the same binding that is kept in the field.
        initComponents(binding);
        //kiem tra va set su kien toolbar cho fragment
        if (hasToolbar()) {
            // Only toolbarBack is checked. Once it exists, toolbarMenu and toolbarTitle are
            // assumed present; if it is missing, the method logs and leaves the toolbar unwired.
            if (binding.getRoot().findViewById(R.id.toolbarBack) == null) {
                showLog("You must include toolbar.xml in your fragment layout");
                return;
            }
            //set su kien click toolbar back
            binding.getRoot().findViewById(R.id.toolbarBack).setOnClickListener(v -> processBackPressed());
            binding.getRoot().findViewById(R.id.toolbarMenu).setOnClickListener(this::onToolbarOptionMenuClick);
            TextView toolbarTitle = binding.getRoot().findViewById(R.id.toolbarTitle);
            toolbarTitle.setText(toolBarTittle());

            ImageView toolbarMenu = binding.getRoot().findViewById(R.id.toolbarMenu);
            // With the default toolBarOptionMenu of 0, setImageResource clears the menu image.
            toolbarMenu.setImageResource(toolBarOptionMenu());
        }
    }

    protected abstract int getLayout();

    protected abstract void initComponents(ViewDataBinding binding);

    protected void showLoading() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    protected void showLoading(String content) {
        if (progressDialog != null) {
            progressDialog.setMessage(content);
            progressDialog.show();
        }
    }

    protected void cancelLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    /**
     * The screen type travels in the "key_type_screen" extra.
     */
    public void startActivity(Class<? extends BaseActivity> activityClass, int typeActivity) {
        Intent intent = new Intent(getActivity(), activityClass);
        intent.putExtra("key_type_screen", typeActivity);
        startActivity(intent);
    }

    /**
     * Pushes currentClass so a later goBack(Bundle) reopens it, in the container of the last
     * openFragment call.
     */
    public void open(Class<? extends BaseFragment> currentClass, Class<? extends BaseFragment> openClass, Bundle args) {
        ViewUtils.hideKeyboard(getActivity());
        lastFragment.push(currentClass);
        openFragment(getFragmentManager(), openClass, AnimationSwitchScreen.FULL_OPEN, args, currentFrameContent);
    }

    /**
     * Pushes nothing, so goBack(Bundle) returns to whatever was pushed earlier or finishes the
     * activity.
     */
    public void open(Class<? extends BaseFragment> openClass, Bundle args) {
        ViewUtils.hideKeyboard(getActivity());
        openFragment(getFragmentManager(), openClass, AnimationSwitchScreen.FULL_OPEN, args, currentFrameContent);
    }

    /**
     * Reopens the given class with the back animation and leaves the stack untouched.
     */
    public void goBack(Class<? extends BaseFragment> currentClass, Bundle args) {
        ViewUtils.hideKeyboard(getActivity());
        openFragment(getFragmentManager(), currentClass, AnimationSwitchScreen.FULL_BACK, args, currentFrameContent);
    }

    public void goBack(Bundle args) {
        ViewUtils.hideKeyboard(getActivity());
        // With nothing recorded, going back closes the host activity.
        if (lastFragment.empty()) {
            getActivity().finish();
        } else {
            openFragment(getFragmentManager(), lastFragment.pop(), AnimationSwitchScreen.FULL_BACK, args, currentFrameContent);
        }
    }

    public static Stack<Class<? extends BaseFragment>> getLastFragment() {
        return lastFragment;
    }

    @SuppressWarnings("unchecked")
    public static void openChildFragment(@NonNull FragmentManager fragmentManager, Class<? extends Fragment> fragmentClass, AnimationSwitchScreen animationType, Bundle args, int frameContent) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        String tagName = fragmentClass.getName();
        if (!isFragmentAdded(fragmentManager, tagName)) {
            try {
                Fragment fragment = fragmentClass.newInstance();
                Fragment currentFragment = getCurrentFragment(fragmentManager);
                if (currentFragment != null) {
                    if (animationType == AnimationSwitchScreen.FULL_BACK) {
                        fragmentTransaction.setCustomAnimations(0, R.anim.exit_to_right);
                    } else if (animationType == AnimationSwitchScreen.FULL_OPEN) {
                        fragmentTransaction.setCustomAnimations(0, R.anim.exit_to_left);
                    }
                    fragmentTransaction.hide(currentFragment);
                }
                if (animationType == AnimationSwitchScreen.FULL_BACK) {
                    fragmentTransaction.setCustomAnimations(R.anim.enter_from_left, 0);
                } else if (animationType == AnimationSwitchScreen.FULL_OPEN) {
                    fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, 0);
                }
                fragmentTransaction.add(frameContent, fragment, tagName);
                if (args != null) {
                    fragment.setArguments(args);
                }
                fragmentTransaction.commit();

            } catch (java.lang.InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } else {
            showFragment(fragmentManager, tagName, fragmentTransaction, animationType, args);
        }
    }

    public static void openFragment(FragmentManager fragmentManager, Class<? extends Fragment> fragmentClass, AnimationSwitchScreen animationType, Bundle args, int frameContent) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        String tagName = fragmentClass.getName();
        currentFrameContent = frameContent;
        // Existing instances are matched by class name, so a second open of the same class reshows
        // it rather than adding a copy.
        if (!isFragmentAdded(fragmentManager, tagName)) {
            try {
                Fragment fragment = fragmentClass.newInstance();
                Fragment currentFragment = getCurrentFragment(fragmentManager);
                // setCustomAnimations applies to the operations added after it, so the hide gets
                // the exit animation and the add below gets the enter one.
                if (currentFragment != null) {
                    if (animationType == AnimationSwitchScreen.FULL_BACK) {
                        fragmentTransaction.setCustomAnimations(0, R.anim.exit_to_right);
                    } else if (animationType == AnimationSwitchScreen.FULL_OPEN) {
                        fragmentTransaction.setCustomAnimations(0, R.anim.exit_to_left);
                    }
                    fragmentTransaction.hide(currentFragment);
                }
                if (animationType == AnimationSwitchScreen.FULL_BACK) {
                    fragmentTransaction.setCustomAnimations(R.anim.enter_from_left, 0);
                } else if (animationType == AnimationSwitchScreen.FULL_OPEN) {
                    fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, 0);
                }
                // The tag is the class name. isFragmentAdded compares class names while
                // isFragmentShow compares tags.
                fragmentTransaction.add(frameContent, fragment, tagName);
                // Arguments are applied only to new instances; an existing instance gets args
                // through reloadWhenOpened instead.
                if (args != null) {
                    fragment.setArguments(args);
                }
                fragmentTransaction.commit();

            } catch (java.lang.InstantiationException e) {
                // newInstance needs a public no-argument constructor; if it fails, the trace is
                // printed and the transaction is never committed.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } else {
            // The transaction begun above is handed over and committed inside showFragment.
            showFragment(fragmentManager, tagName, fragmentTransaction, animationType, args);
        }
    }

    /**
     * Every fragment whose class matches is removed, each in its own committed transaction.
     */
    public static void removeFragment(@NonNull FragmentManager fragmentManager, Class<? extends BaseFragment> cls) {
        if (fragmentManager != null) {
            String tagName = cls.getName();
            List<Fragment> fragmentList = fragmentManager.getFragments();
            if (fragmentList != null && fragmentList.size() > 0) {
                for (Fragment fragment : fragmentList) {
                    if (fragment != null && fragment.getClass().getName().equals(tagName)) {
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.remove(fragment);
                        fragmentTransaction.commit();
                    }
                }
            }
        }
    }

    /**
     * Compares exact class names, so an instance of a subclass does not count as added.
     */
    private static boolean isFragmentAdded(FragmentManager fragmentManager, String tagName) {
        List<Fragment> fragmentList = fragmentManager.getFragments();
        if (fragmentList != null && fragmentList.size() > 0) {
            for (Fragment fragment : fragmentList) {
                if (fragment != null && fragment.getClass().getName().equals(tagName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds one transaction: the matching fragment is shown with the enter animation and the
     * others are hidden with the exit one. reloadWhenOpened is called right away, before the
     * commit at the end runs.
     */
    private static void showFragment(FragmentManager fragmentManager, String tagName, FragmentTransaction fragmentTransaction, AnimationSwitchScreen animationType, Bundle args) {
        List<Fragment> fragmentList = fragmentManager.getFragments();
        if (fragmentList != null) {
            for (Fragment fragment : fragmentList) {
                if (fragment != null) {
                    if (fragment.getClass().getName().equals(tagName)) {
                        if (animationType == AnimationSwitchScreen.FULL_BACK) {
                            fragmentTransaction.setCustomAnimations(R.anim.enter_from_left, 0);
                        } else if (animationType == AnimationSwitchScreen.FULL_OPEN) {
                            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, 0);
                        }
                        fragmentTransaction.show(fragment);
                        if (fragment instanceof BaseFragment) {
                            ((BaseFragment) fragment).reloadWhenOpened(args);
                        }
                    } else {
                        if (animationType == AnimationSwitchScreen.FULL_BACK) {
                            fragmentTransaction.setCustomAnimations(0, R.anim.exit_to_right);
                        } else if (animationType == AnimationSwitchScreen.FULL_OPEN) {
                            fragmentTransaction.setCustomAnimations(0, R.anim.exit_to_left);
                        }
                        fragmentTransaction.hide(fragment);
                    }
                }
            }
        }
        fragmentTransaction.commit();
    }

    /**
     * Returns the first visible fragment in manager order, or null when none is visible.
     */
    public static Fragment getCurrentFragment(@NonNull FragmentManager fragmentManager) {
        List<Fragment> fragmentList = fragmentManager.getFragments();
        if (fragmentList != null && fragmentList.size() > 0) {
            for (Fragment fragment : fragmentList) {
                if (fragment != null && fragment.isVisible()) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * Matches on tag and visibility, unlike isFragmentAdded, which matches on class.
     */
    public static boolean isFragmentShow(@NonNull FragmentManager fragmentManager, String tagName) {
        List<Fragment> fragmentList = fragmentManager.getFragments();
        if (fragmentList != null && fragmentList.size() > 0) {
            for (Fragment fragment : fragmentList) {
                if (fragment != null && fragment.getTag() != null && fragment.getTag().equals(tagName) && fragment.isVisible()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Called only when showFragment reshows an existing instance; args may be null.
     */
    protected abstract void reloadWhenOpened(Bundle args);

    /**
     * Needs onViewCreated to have run, since mToast is created there; the show itself is posted to
     * the UI thread.
     */
    public void showText(String msg) {
        mToast.setText(msg);
        getActivity().runOnUiThread(() -> mToast.show());
    }

    protected void showLog(String msg) {
        Log.e("KAD", msg);
    }

    protected void showLog(String msg, Exception e) {
        Log.e("KAD", msg, e);
    }

    /**
     * The default title is empty; override to set toolbarTitle.
     */
    public String toolBarTittle() {
        return "";
    }

    public int toolBarOptionMenu() {
        return 0;
    }

    /**
     * Does nothing by default; bound to toolbarMenu clicks when hasToolbar returns true.
     */
    public void onToolbarOptionMenuClick(View view) {

    }
}
