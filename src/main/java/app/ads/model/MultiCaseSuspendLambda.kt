/*
 * Runs one of thirty short suspending jobs, chosen by caseIndex, as a two-argument suspend lambda.
 * A caller goes through invoke, which uses create to build a fresh instance with the same receiver
 * and caseIndex tied to the caller's continuation, then starts that instance with invokeSuspend.
 * invokeSuspend is a state machine. label records how far the chosen case has got, so when a
 * suspended call resumes, the same method is entered again with the callee's outcome and continues
 * in the matching branch. Most cases make one suspending call on the receiver and return Unit.
 * Cases 4, 21 and 22 chain two steps, and cases 2, 7, 15, 19 and 28 return a value produced by the
 * callee.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ads.model

import ads_mobile_sdk.c61
import ads_mobile_sdk.ci3
import ads_mobile_sdk.d33
import ads_mobile_sdk.dn3
import ads_mobile_sdk.e23
import ads_mobile_sdk.e2_2
import ads_mobile_sdk.fb2
import ads_mobile_sdk.fl2
import ads_mobile_sdk.g83
import ads_mobile_sdk.go
import ads_mobile_sdk.hf2
import ads_mobile_sdk.ih0
import ads_mobile_sdk.j23
import ads_mobile_sdk.lu2
import ads_mobile_sdk.n23
import ads_mobile_sdk.ni2
import ads_mobile_sdk.nu0
import ads_mobile_sdk.of1
import ads_mobile_sdk.p32
import ads_mobile_sdk.pu0
import ads_mobile_sdk.qi
import ads_mobile_sdk.rg2
import ads_mobile_sdk.sb
import ads_mobile_sdk.sg0
import ads_mobile_sdk.ti3
import ads_mobile_sdk.tk1
import ads_mobile_sdk.tu0
import ads_mobile_sdk.w20
import ads_mobile_sdk.w62
import ads_mobile_sdk.wc1
import ads_mobile_sdk.wd1
import ads_mobile_sdk.wf0
import ads_mobile_sdk.wj
import ads_mobile_sdk.wk1
import ads_mobile_sdk.wv0
import ads_mobile_sdk.x60
import ads_mobile_sdk.xu0
import ads_mobile_sdk.y13

import ads.core.C1_2
import ads.core.Z_2
import ads.core.ErrorFactory
import ads.core.y0_2
import ads.core.AdViewUtils

import d0.H_2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.time.Duration
import kotlin.time.DurationUnit

import N1.o_2
import N1.p_2

import r3.D_2
import r3.K_2
import r3.Q
import r3.n0_2
import r3.q_2
import r3.z0_2

import S1.r_2

import t3.j_2

import u3.G_2

/**
 * Suspend lambda whose body is chosen by [caseIndex]; each case runs one suspending step on [receiver].
 */
class MultiCaseSuspendLambda(
    @JvmField val receiver: Any,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the running case. It is 0 before the first step, 1 after the first
     * suspending call, and 2 after the second call in cases 4, 21 and 22. It is set before each
     * call so that a resume lands in the right branch. A label that a case does not handle throws
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Builds a fresh instance for one run and ignores value. It casts receiver to the type that
     * the case expects, so a wrong receiver type fails here with ClassCastException instead of
     * during the run. The copy starts at label 0, so each invoke has its own state, and this
     * instance is left unchanged.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            // Each branch keeps caseIndex as it is; only the cast differs. For example, caseIndex
            // 0 requires a C1_2 receiver.
            0 -> MultiCaseSuspendLambda(receiver as C1_2, completion as Continuation<Any?>, 0)
            1 -> MultiCaseSuspendLambda(receiver as fb2, completion as Continuation<Any?>, 1)
            2 -> MultiCaseSuspendLambda(receiver as e23, completion as Continuation<Any?>, 2)
            3 -> MultiCaseSuspendLambda(receiver as y0_2, completion as Continuation<Any?>, 3)
            4 -> MultiCaseSuspendLambda(receiver as ci3, completion as Continuation<Any?>, 4)
            5 -> MultiCaseSuspendLambda(receiver as dn3, completion as Continuation<Any?>, 5)
            6 -> MultiCaseSuspendLambda(receiver as lu2, completion as Continuation<Any?>, 6)
            7 -> MultiCaseSuspendLambda(receiver as e2_2, completion as Continuation<Any?>, 7)
            8 -> MultiCaseSuspendLambda(receiver as nu0, completion as Continuation<Any?>, 8)
            9 -> MultiCaseSuspendLambda(receiver as fl2, completion as Continuation<Any?>, 9)
            10 -> MultiCaseSuspendLambda(receiver as w20, completion as Continuation<Any?>, 10)
            11 -> MultiCaseSuspendLambda(receiver as of1, completion as Continuation<Any?>, 11)
            12 -> MultiCaseSuspendLambda(receiver as ih0, completion as Continuation<Any?>, 12)
            13 -> MultiCaseSuspendLambda(receiver as hf2, completion as Continuation<Any?>, 13)
            14 -> MultiCaseSuspendLambda(receiver as j23, completion as Continuation<Any?>, 14)
            15 -> MultiCaseSuspendLambda(receiver as r_2, completion as Continuation<Any?>, 15)
            16 -> MultiCaseSuspendLambda(receiver as ni2, completion as Continuation<Any?>, 16)
            17 -> MultiCaseSuspendLambda(receiver as n23, completion as Continuation<Any?>, 17)
            18 -> MultiCaseSuspendLambda(receiver as w62, completion as Continuation<Any?>, 18)
            19 -> MultiCaseSuspendLambda(receiver as g83, completion as Continuation<Any?>, 19)
            20 -> MultiCaseSuspendLambda(receiver as sb, completion as Continuation<Any?>, 20)
            21 -> MultiCaseSuspendLambda(receiver as wj, completion as Continuation<Any?>, 21)
            22 -> MultiCaseSuspendLambda(receiver as rg2, completion as Continuation<Any?>, 22)
            23 -> MultiCaseSuspendLambda(receiver as q_2, completion as Continuation<Any?>, 23)
            24 -> MultiCaseSuspendLambda(receiver as x60, completion as Continuation<Any?>, 24)
            25 -> MultiCaseSuspendLambda(receiver as tk1, completion as Continuation<Any?>, 25)
            26 -> MultiCaseSuspendLambda(receiver as j_2, completion as Continuation<Any?>, 26)
            27 -> MultiCaseSuspendLambda(receiver as wf0, completion as Continuation<Any?>, 27)
            // Any caseIndex that is not 0 to 28 falls to the else branch below and becomes 29. For
            // example, caseIndex 35 or -1 yields a copy with caseIndex 29 and a wk1 receiver.
            28 -> MultiCaseSuspendLambda(receiver as wc1, completion as Continuation<Any?>, 28)
            else -> MultiCaseSuspendLambda(receiver as wk1, completion as Continuation<Any?>, 29)
        } as Continuation<Unit>
    }

    /**
     * Ignores p1 and treats p2 as the caller's continuation. The first step runs on the copy from
     * create, so this object's own label is never advanced by invoke. The value returned is either
     * COROUTINE_SUSPENDED or the finished case's result.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(Unit, p2 as Continuation<*>) as MultiCaseSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Serves both the first run, which receives Result.success(Unit), and every resume, which
     * receives the outcome of the suspended call. Each branch calls result.getOrThrow first. A
     * failed suspended call therefore rethrows here and ends the case before any later step runs.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Only case 21 fills this, with the parsed settings. It stays null when parsing fails, and
        // that skips the final call of case 21.
        var appData: f3.t? = null
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        // The start value carries nothing to use; getOrThrow only rethrows a
                        // failure that was passed in.
                        result.getOrThrow()

                        // Builds the error handed to the receiver from the fixed
                        // o_2.APP_NOT_FOREGROUND value, the fixed message and null as the third
                        // argument.
                        val appOriginNotForegroundException =
                            p_2(
                                o_2.APP_NOT_FOREGROUND,
                                "Activity failed to start, platform generated window has no DecorView.",
                                null,
                            )
                        // Set before the call, so a resume goes straight to the label 1 branch and
                        // does not build and send the error a second time.
                        label = 1
                        if ((receiver as C1_2).a(
                                appOriginNotForegroundException,
                                this,
                            ) == COROUTINE_SUSPENDED
                        ) {
                            // Returning COROUTINE_SUSPENDED tells the caller that this run will
                            // finish later, when this same object is resumed.
                            return COROUTINE_SUSPENDED
                        }
                    }

                    // Resume path. It only checks for failure; the value from the call is dropped
                    // and the case ends with Unit.
                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Calls fb2's static a with the receiver and this continuation. Any value other than
            // COROUTINE_SUSPENDED is ignored.
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()

                        label = 1
                        if (fb2.a(
                                receiver as fb2,
                                this,
                            ) == COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()

                        // Reads the current H_2 from the receiver's b through get and takes its c,
                        // which G_2.g then receives along with this continuation.
                        val state = (receiver as e23).b.get() as H_2
                        val job = state.c
                        label = 1
                        // Returns the value of G_2.g directly, including COROUTINE_SUSPENDED. A
                        // null value is replaced by the value of y13.p().
                        return G_2.g(
                            job,
                            this,
                        ) ?: y13.p()
                    }

                    1 -> {
                        // The same null replacement is applied to the value delivered on resume,
                        // so both paths shape the result the same way.
                        return result.getOrThrow() ?: y13.p()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()

                        label = 1
                        // Takes a c61 from the receiver's a and runs its f. The cast throws if a
                        // holds any other type.
                        if (((receiver as y0_2).a.get() as c61)
                                .f(this) ==
                            COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            4 -> {
                // Cast once, outside the label switch, because both steps and the resume between
                // them need the receiver.
                val ci3 = receiver as ci3
                when (label) {
                    0 -> {
                        result.getOrThrow()

                        label = 1
                        // First of two calls in sequence: the receiver's e runs before its d.
                        if (ci3.e.a(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    // After e resumes, control leaves the switch and reaches the second call
                    // below.
                    1 -> {
                        result.getOrThrow()
                    }

                    // Resume after d. The case is complete.
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached both when e returns without suspending and after e resumes. So d runs
                // only after e has completed, and never runs if e failed.
                label = 2
                if (ci3.d.a(this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()

                        label = 1
                        // Runs k on the receiver; any value other than COROUTINE_SUSPENDED is
                        // ignored.
                        if ((receiver as dn3).k(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            6 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()

                        label = 1
                        // Calls lu2's static a with the receiver; as in most cases, only
                        // suspension matters and the value is dropped.
                        if (lu2.a((receiver as lu2), this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()

                        label = 1

                        // Passes false as the first argument. Unlike most cases, the call's value
                        // becomes this case's result and is returned as it is when the call does
                        // not suspend.
                        val res = (receiver as e2_2).a(false, this)
                        if (res == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return res
                    }

                    1 -> {
                        // Resume path returns the delivered value, so both paths give the caller
                        // the same result.
                        return result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()

                        label = 1
                        // A null from the receiver's a.b counts as finished, the same as any other
                        // value that is not COROUTINE_SUSPENDED.
                        if (((receiver as nu0).a.b(this) ?: Unit) ==
                            COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            9 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()

                        label = 1
                        // Calls fl2's static a with the receiver; the value is ignored.
                        if (fl2.a(receiver as fl2, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()

                        val w20 = receiver as w20
                        label = 1
                        // Calls a on the receiver, passing the receiver's own l and n, with null
                        // as the third argument.
                        if (w20.a(w20.l, w20.n, null, this) ==
                            COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            11 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()

                        val of1 = receiver as of1
                        label = 1
                        // Uses e23's static a on the r field of of1, not on of1 itself.
                        if (e23.a(
                                of1.r,
                                this,
                            ) == COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            12 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()

                        // Nothing in this branch passes this continuation on, so the case finishes
                        // with Unit in the same pass. label is still set to 1 before the work.
                        val ih0 = receiver as ih0
                        label = 1
                        // Take the pending entries and reset the queue under the receiver's lock.
                        val copy =
                            synchronized(ih0) {
                                // Copying with toList before clear means the loop below works on a
                                // snapshot taken under the lock. Entries added after the lock is
                                // released stay in r. s is reset in the same lock, so it changes
                                // together with the emptied r.
                                ih0
                                    .r
                                    .toList()
                                    .also {
                                        ih0.r.clear()
                                        ih0.s.set(false)
                                    }
                            }

                        (copy as List<Pair<*, *>>).forEach {
                            // Each pair becomes one K_2.i call carrying an sg0 built from ih0 and
                            // the pair's two values cast to String. A non-String value throws, and
                            // the remaining pairs are skipped. The context passed to r3.H_2.a is
                            // z0_2.b plus this coroutine's context, with the ti3.b, D_2.a and
                            // n0_2.a keys removed. An empty snapshot starts nothing.
                            K_2.i(
                                r3.H_2.a(
                                    z0_2.b.plus(context)
                                        .minusKey(ti3.b)
                                        .minusKey(D_2.a)
                                        .minusKey(n0_2.a),
                                ),
                                null,
                                sg0(
                                    null,
                                    ih0,
                                    it.first as String,
                                    it.second as String,
                                ),
                                3,
                            )
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()

                        label = 1
                        // Calls hf2's static a with the receiver; only suspension is checked.
                        if (hf2.a(receiver as hf2, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            14 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val j23 = receiver as j23
                        label = 1
                        // Calls d on the receiver's e. Case 17 does the same with an n23 receiver.
                        if (j23.e.d(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            15 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()

                        label = 1

                        // Like case 7, the value of r_2's static a is this case's result on both
                        // the direct path and the resume path.
                        val res = r_2.a(receiver as r_2, this)
                        if (res == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return res
                    }

                    1 -> {
                        return result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            16 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()

                        val ni2 = receiver as ni2
                        label = 1
                        // Passes wv0.CUI_NAME_CENTRALIZED_MANAGER_RESUME_FOR_AD_CLOSE to a on the
                        // receiver's a. A null return counts as done.
                        if ((ni2
                                .a
                                .a(
                                    wv0.CUI_NAME_CENTRALIZED_MANAGER_RESUME_FOR_AD_CLOSE,
                                    this,
                                ) ?: Unit) ==
                            COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            17 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val n23 = receiver as n23
                        label = 1
                        if (n23.e.d(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            18 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val w62 = receiver as w62
                        val conversionSignalManager = w62.f
                        label = 1
                        // Calls a on the a field of the receiver's f, with this continuation as
                        // its only argument.
                        if (conversionSignalManager
                                .a.a(this) == COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            19 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()

                        val cachedTimeConfigRepository = receiver as g83

                        label = 1

                        // The value of c, called on whatever b() returns, is returned as this
                        // case's result, as in cases 7 and 15.
                        val res = cachedTimeConfigRepository
                            .b()
                            .c(
                                this,
                            )
                        if (res == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return res
                    }

                    1 -> {
                        return result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            20 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()

                        val sb = receiver as sb
                        label = 1
                        // Passes an explicit null, typed as Z0.c_2, as the middle argument of sb's
                        // static a.
                        if (ads_mobile_sdk.sb.a(sb, null as Z0.c_2?, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            21 -> {
                // Case 21 has three stages. It waits for the job from b_3, checks the value the
                // job yields, then hands the parsed data to wj.a. appSettingsResult is filled
                // either directly or on resume, so the checks below run once on either path.
                val wj = receiver as wj
                val appSettingsResult: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()

                        // Reads the job the same way case 2 does, but from wj.b_3.a. The value
                        // G_2.g produces is then treated as a qi.
                        val state = wj.b_3.a.get() as H_2
                        val job = state.c
                        label = 1
                        val r = G_2.g(
                            job,
                            this,
                        )

                        if (r == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        appSettingsResult = r
                    }

                    1 -> {
                        appSettingsResult = result.getOrThrow()
                    }

                    // Resume after the final wj.a call; nothing is left to do.
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Each of these checks ends the case with Unit and no further call: a null result,
                // an empty string from u(), or v() below 2. For example, v() of 1 stops the case
                // here even when the JSON is present.
                val appSettings = appSettingsResult as qi? ?: return Unit
                val appSettingsJson = appSettings.u()
                if (appSettingsJson.length == 0) {
                    return Unit
                }
                if (appSettings.v() < 2) {
                    return Unit
                }
                // Flag a is read with default false and go.b_3, and the cast to Boolean throws if
                // it returns another type. When the flag is off, && short-circuits and
                // wj.a(appSettings) is never called.
                val flags = wj.d
                // With the expiry check enabled, stored settings are only applied while still valid.
                if (flags.a("gads:app_settings_expiry_check_on_init:enabled", false, go.b_3) as Boolean &&
                    !wj.a(appSettings)
                ) {
                    return Unit
                }
                // A parse failure is not rethrown. Its message, or the exception class name when
                // the message is null, is recorded through ErrorFactory, and appData stays null.
                try {
                    // Calls u() again instead of reusing appSettingsJson. A null or wrongly typed
                    // parse result fails the cast inside the try, so it is handled the same way as
                    // a parse error.
                    appData = f3.n_2().b(f3.t::class.java, appSettings.u()) as f3.t
                } catch (e: Exception) {
                    ErrorFactory.forException(e, e).messages.add(e.message ?: e.javaClass.name)
                }
                // label is set to 2 only when data exists. With appData null, the case ends
                // without the final call.
                if (appData != null) {
                    label = 2
                    if (wj.a(appSettings, appData, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            22 -> {
                // Case 22 waits for a time set by a flag, then calls rg2's static a. label 2 marks
                // that second call.
                val rg2 = receiver as rg2
                when (label) {
                    0 -> {
                        result.getOrThrow()

                        val flags = rg2.c
                        // Reads gads:play_prewarm_manager_connection_duration with a default of
                        // 180 seconds and go.l. The cast to Duration throws if the flag yields
                        // another type.
                        val delayDuration =
                            flags
                                .a(
                                    "gads:play_prewarm_manager_connection_duration",
                                    AdViewUtils.toDurationBox(
                                        180,
                                        DurationUnit.SECONDS,
                                        "gads:play_prewarm_manager_connection_duration",
                                    ),
                                    go.l,
                                ) as Duration

                        label = 1
                        // Passes the Duration's rawValue, its packed internal Long, as it is,
                        // together with this continuation.
                        if (Q
                                .a(
                                    delayDuration.rawValue,
                                    this,
                                ) == COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    // Resume after rg2.a; the case is complete.
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs only once the wait has ended without failure. A failed wait rethrows at
                // getOrThrow, and this call is skipped.
                label = 2
                if (ads_mobile_sdk.rg2.a(rg2, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            23 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // Calls p on the receiver; only suspension is checked.
                        if ((receiver as q_2).p(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            24 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // Calls a on the receiver; the value is dropped as in most cases.
                        if ((receiver as x60).a(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            25 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()

                        label = 1
                        // Calls the receiver as a suspend function, with this continuation as its
                        // only argument.
                        if ((receiver as tk1)
                                .invoke(this) ==
                            COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            26 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()

                        label = 1
                        // Passes Unit as the value argument of f.
                        if ((receiver as j_2).f(Unit, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            27 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()

                        label = 1
                        // Calls wf0's static a with the receiver; only suspension matters.
                        if (wf0.a(receiver as wf0, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            28 -> {
                // res is set by the first call or delivered on resume. The shared tail below
                // shapes it the same way on both paths.
                val res: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()

                        val wc1 = receiver as wc1
                        label = 1
                        val p32 = wc1.f

                        // Calls p32's static b on wc1's f, not on wc1 itself.
                        res = ads_mobile_sdk.p32.b(
                            p32,
                            this,
                        )
                        if (res == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> {
                        res = result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // A pu0 is returned unchanged. Anything else is cast to xu0, whose b must be a
                // d33, and the b of that d33 is the cache entry checked below. Any other type
                // fails one of these casts.
                return when (val adResponse = res as Z_2?) {
                    is pu0 -> adResponse

                    else -> {
                        adResponse as xu0<*>
                        val cacheEntry = (adResponse.b as d33).b
                        // An entry with null d turns into a tu0 with INTERNAL_ERROR and the fixed
                        // message instead of a cached response.
                        if (cacheEntry.d == null) {
                            return tu0(
                                "Raw JSON for cache is missing",
                                wd1.INTERNAL_ERROR,
                            )
                        }
                        // Wraps the cache entry itself in a new xu0, not the d33 it was taken
                        // from.
                        xu0(cacheEntry)
                    }
                }
            }

            else -> {
                // Any caseIndex outside 0 to 28 lands here and requires a wk1 receiver, which is
                // called as a suspend function.
                when (label) {
                    0 -> {
                        result.getOrThrow()

                        label = 1
                        // The value of invoke is ignored; only COROUTINE_SUSPENDED stops the case
                        // early.
                        if ((receiver as wk1).invoke(this) ==
                            COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
