/*
 * Runnable whose kind selects one of several startup jobs. Kind 0 is the promo refresh that
 * FamilyPromo.requestRefresh queues on its network executor. Kind 1 syncs app locales with the
 * platform on API 33 and later, then sets ActivityDelegate.frameworkSyncChecked. Kind 2 only moves
 * the work of kind 3 onto a new one-thread pool, and kind 3 and any larger kind run the default
 * branch.
 */
package ads;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import ads.core.c5;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import appcompat.ActivityDelegate;
import appcompat.ActivityDelegateImpl;
import collection.CompactSet;
import collection.CompactSetIterator;

public final class StartupTask
        implements Runnable {

    public final int kind;
    public final Context context;

    public StartupTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {

        switch (kind) {
            case 0: {
                // Every throwable is dropped here, including the unchecked rethrows from
                // loadCatalog, so the loading flag below is cleared on every path; if it stayed
                // true, requestRefresh would never queue another refresh.
                try { FamilyPromo.refreshCatalog(context); } catch (final Throwable ignored) {  }
                FamilyPromo.loading.set(false);
                return;
            }

            case 1: {
                // On API 33+, hands the stored app locales to the platform locale service once,
                // then marks the metadata holder service as enabled.
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 33) {
                    Context appContext;
                    ComponentName holderService = new ComponentName(appContext = context,
                            "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // 1 is PackageManager.COMPONENT_ENABLED_STATE_ENABLED, so the locale hand-off
                    // below runs only while the holder service is not yet marked enabled.
                    if (appContext.getPackageManager().getComponentEnabledSetting(holderService) != 1) {
                        R.e_2 locales;
                        found: {
                            if (sdk >= 33) {
                                CompactSet delegates = ActivityDelegate.activeDelegates;
                                CompactSetIterator iterator = new CompactSetIterator(delegates);
                                // Walks the weakly held active delegates, skipping cleared
                                // references and delegates without a context, and asks the first
                                // usable one for the "locale" system service. A null service
                                // breaks out without trying later delegates, and running out of
                                // delegates also falls back to R.e_2.b.
                                while (true) {
                                    Object localeManager;
                                    if (iterator.hasNext()) {
                                        ActivityDelegate delegate = (ActivityDelegate) ((WeakReference) iterator.next()).get();
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = ((ActivityDelegateImpl) delegate).context;
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        localeManager = delegateContext.getSystemService("locale");
                                    } else {
                                        localeManager = null;
                                    }
                                    if (localeManager != null) {
                                        LocaleList list = k.l.a(localeManager);
                                        locales = new R.e_2(new R.f_2(list));
                                        break found;
                                    }
                                    break;
                                }
                                locales = R.e_2.b;
                            } else {
                                locales = ActivityDelegate.requestedAppLocales;
                                if (locales == null) {
                                    locales = R.e_2.b;
                                }
                            }
                        }
                        // Only when this check finds no locales is the value read by J.h_2.e
                        // passed to the locale service.
                        if (locales.a.a.isEmpty()) {
                            String stored = J.h_2.e(appContext);
                            Object localeManager = appContext.getSystemService("locale");
                            if (localeManager != null) {
                                k.l.b(localeManager, k.k_2.a(stored));
                            }
                        }
                        // Arguments are COMPONENT_ENABLED_STATE_ENABLED and DONT_KILL_APP; once
                        // set, the check at the top skips this block on later runs.
                        appContext.getPackageManager().setComponentEnabledSetting(holderService, 1, 1);
                    }
                }
                // Set whichever branch ran, including below API 33 and when the service was
                // already enabled.
                ActivityDelegate.frameworkSyncChecked = true;
                return;
            }

            case 2:
                // Core size 0, at most one thread and zero keep-alive: the pool starts a single
                // worker for the queued task, and that thread ends once the queue is empty, so
                // kind 3 runs off the calling thread.
                new ThreadPoolExecutor(0, 1, 0L,
                                TimeUnit.MILLISECONDS,
                                new LinkedBlockingQueue<Runnable>())
                        .execute(new StartupTask(context, 3));
                return;

            default: {
                final org.chromium.net.e_2 executor = new org.chromium.net.e_2(2);
                final c5 diagnostics = r0.d_2.a;
                // Hands the context and the new executor to r0.d_2.s; kind 3 from the case above
                // lands here.
                r0.d_2.s(context, executor, diagnostics, false);
                return;
            }
        }
    }
}
