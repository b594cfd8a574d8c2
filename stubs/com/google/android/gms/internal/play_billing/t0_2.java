// Stand-in for an R8-merged Runnable; the swipe form is material SwipeDismissBehavior.SettleRunnable
package com.google.android.gms.internal.play_billing;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class t0_2 implements Runnable {
    private SwipeDismissBehavior behavior;
    private View view;
    private boolean dismiss;

    public t0_2(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    // ActivityRecreator (kind 5): hands the recreate callbacks the token of the activity being recreated.
    private recreate.RecreateLifecycleCallbacks callbacks;
    private Object token;

    public t0_2(int kind, recreate.RecreateLifecycleCallbacks callbacks, Object token) {
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public void run() {
        if (callbacks != null) {
            callbacks.currentlyRecreatingToken = token;
            return;
        }
        if (behavior.viewDragHelper.continueSettling(true)) {
            view.postOnAnimation(this);
        } else if (dismiss && behavior.listener != null) {
            behavior.listener.onDismiss(view);
        }
    }
}
