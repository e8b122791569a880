package app.dft.vanchuyen.base;

/**
 * Transition kinds for BaseFragment's open/openFragment. FULL_OPEN slides the new fragment in
 * from the right, FULL_BACK from the left; EMPTY switches without any animation.
 */
public enum AnimationSwitchScreen {
    EMPTY,
    FULL_OPEN,
    FULL_BACK
}
