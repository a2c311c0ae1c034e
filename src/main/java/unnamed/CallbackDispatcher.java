/*
 * Adapts several unrelated callbacks to the single-method OneArgFunction interface. The kind fixed
 * at construction picks one branch of a switch, and that branch casts target and argument to its
 * own types. Kinds 0 to 4 pass a scroll offset, a visibility flag, listener registration or a
 * sensor start or stop on to the target. Kind 5 turns one element into text. Kinds 6 to 10 build a
 * new Throwable from the argument, either through a function or through a reflective constructor.
 * Any failure, checked or not, leaves a() unwrapped through sneakyThrow.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.util.List;

/**
 * A single OneArgFunction whose behaviour is chosen by kind. target and argument are cast per kind, so a
 * mismatched pairing throws ClassCastException.
 */
public final class CallbackDispatcher implements OneArgFunction {
    public final Object target;
    /**
     * Selects the branch in a(): 0 through 10 each have their own case, and any other value takes
     * the default branch.
     */
    private final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a(Object argument) {
        try {
            int callType = this.kind;

            switch (callType) {
                case 0:
                    // The Object argument is unboxed from a Float here, so a null, or a boxed
                    // value of another type, throws.
                    float cursorX = (float) argument;
                    ((VideoWallpaperService) target)
                            .onScrollOffsetChanged(cursorX);
                    return Unit.INSTANCE;
                case 1:
                    boolean visible = (boolean) argument;
                    ((VisibilityObserver) target)
                            .setVisible(visible);
                    return Unit.INSTANCE;
                case 2:
                    FoldAnimationListener listenerObject = (FoldAnimationListener) argument;
                    // The service's list is edited in place, and the contains check keeps one
                    // listener from being registered twice.
                    List listeners = ((VideoWallpaperService) target).listeners;
                    if (!listeners.contains(listenerObject)) {
                        listeners.add(listenerObject);
                    }
                    return Unit.INSTANCE;
                case 3:
                    // Removes the first equal entry; a listener that was never added leaves the
                    // list unchanged.
                    listenerObject = (FoldAnimationListener) argument;
                    ((VideoWallpaperService) target)
                            .listeners
                            .remove(listenerObject);
                    return Unit.INSTANCE;
                case 4:
                    boolean enabled = (boolean) argument;
                    SensorEngine provider =
                            ((VideoWallpaperService) target).engine;
                    if (provider == null) {
                        EqualityUtil.throwUninitialized("hingeAngleProvider");
                        provider = null;
                    }
                    // True starts the sensor engine's listening and false stops it.
                    if (enabled)
                        provider.startListening();
                    else
                        provider.stopListening();
                    return Unit.INSTANCE;
                case 5:
                    // An argument identical to target is printed as the marker text rather than
                    // through its own toString.
                    if (argument == target)
                        return "(this Collection)";
                    return String.valueOf(argument);
                case 6:
                    Throwable e = (Throwable) argument;
                    int i = dvu.a;
                    Object result;

                    OneArgFunction function = (OneArgFunction) target;
                    // The copy is kept when its message equals the original's message or the
                    // original's toString. Otherwise the result is null. A throw from the function
                    // goes through Lists.createFailure, and a ResultFailure result also yields null.
                    try {
                        Object copy = function.a(e);
                        // Only keep the copy when it carries the original message.
                        if (!EqualityUtil.areEqual(e.getMessage(), ((Throwable) copy)
                                .getMessage())
                                && !EqualityUtil.areEqual(((Throwable) copy)
                                .getMessage(), e.toString()))
                            copy = null;
                        result = copy;
                    } catch (Throwable t) {
                        result = Lists.createFailure(t);
                    }

                    Throwable throwable = (Throwable) ((result instanceof ResultFailure) ? null : result);

                    return throwable;

                case 7:
                    Throwable x = (Throwable) argument;
                    int i1 = dvu.a;

                    // The constructor must accept (String, Throwable); the new throwable gets the
                    // argument's message and takes the argument as its cause.
                    Object instance = ((Constructor) target)
                            .newInstance(x.getMessage(), x);
                    Throwable y = (Throwable) instance;

                    return y;

                case 8:
                    x = (Throwable) argument;
                    i1 = dvu.a;

                    // This constructor takes only the message, so the cause is attached afterwards
                    // with initCause.
                    instance = ((Constructor) target)
                            .newInstance(x.getMessage());
                    Throwable z = (Throwable) instance;

                    z.initCause(x);

                    return z;

                case 9:
                    x = (Throwable) argument;
                    i1 = dvu.a;

                    // Wrapping the argument in a one-element array makes newInstance pass it as
                    // the sole constructor argument.
                    Object[] f = new Object[1];

                    f[0] = x;

                    instance = ((Constructor) target)
                            .newInstance(f);
                    z = (Throwable) instance;

                    return z;

                case 10:
                    x = (Throwable) argument;
                    i1 = dvu.a;

                    // A null argument array calls a constructor that takes no arguments; the
                    // argument is then attached only as the cause.
                    instance = ((Constructor) target)
                            .newInstance(null);
                    z = (Throwable) instance;

                    z.initCause(x);

                    return z;

                // Any other kind still casts argument to Throwable before calling target.
                default:
                    x = (Throwable) argument;
                    ((dxd) target)
                            .c();
                    return Unit.INSTANCE;
            }
        } catch (Throwable undeclared) {
            // Reflection errors such as InvocationTargetException, and any ClassCastException from
            // a mismatched kind, leave here unchanged and undeclared.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
