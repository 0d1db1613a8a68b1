/*
 * Routes calls on Application's ModuleMethods by their selector. The match methods check argument
 * types for a selector, store the arguments, proc and argument count in the CallContext, and
 * return 0. The apply methods cast the arguments and call the matching Application method. The
 * application field must be set before any call, because every apply path goes through it. Void
 * targets are reported as Values.empty and booleans as Boolean.TRUE or FALSE; unknown selectors
 * fall to ModuleBody.
 */
package io.miredex.subhradiproy1998.bangkar_bhumi;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches the screen's module methods to {@link Application} by selector.
 */
public class ApplicationFrame extends ModuleBody {
    /**
     * Set by the Application constructor right after it creates the frame.
     */
    Application application;

    /**
     * Selectors 3 and 5 require a Symbol and return a non-zero code otherwise; the others accept
     * any object. On success, value1, proc and pc (argument count 1) are stored for the call.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 3:
                if (arg1 instanceof Symbol) {
                    callContext.value1 = arg1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                // A non-zero result reports that the first argument has the wrong type.
                return -786431;
            case 5:
                if (arg1 instanceof Symbol) {
                    callContext.value1 = arg1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;

            // Selectors 35, 11, 1, 36, 10 and 12 accept any argument. Their targets take it as
            // Object: ProgressChanged, sendError, androidLogForm, AfterChoosing,
            // addToFormDoAfterCreation and processException.
            case 35:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 11:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 1:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 36:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 10:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, arg1, callContext);
        }
    }

    /**
     * A failed cast becomes a WrongType naming the Scheme procedure and argument position 1.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg1) {
        try {
            switch (moduleMethod.selector) {
                case 3: {
                    try {
                        Symbol symbol = (Symbol) arg1;
                        // The single-argument lookup returns FALSE for an unbound name.
                        return this.application.lookupInFormEnvironment(symbol);
                    } catch (ClassCastException classCastException) {
                        throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg1);
                    }
                }
                case 5: {
                    try {
                        Symbol symbol = (Symbol) arg1;
                        // Boxes the primitive result as one of the shared Boolean constants.
                        return this.application.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                    } catch (ClassCastException classCastException) {
                        throw new WrongType(classCastException, "is-bound-in-form-environment", 1, arg1);
                    }
                }

                case 35:
                    // The raw progress value is passed through; sanitizing happens inside the
                    // handler.
                    return this.application.Web_Viewer1$ProgressChanged(arg1);
                case 11:
                    this.application.sendError(arg1);
                    return Values.empty;
                case 1:
                    this.application.androidLogForm(arg1);
                    return Values.empty;
                case 36:
                    return this.application.Notifier1$AfterChoosing(arg1);
                case 10:
                    // Only queues the argument; $define forces it later.
                    this.application.addToFormDoAfterCreation(arg1);
                    return Values.empty;
                case 12:
                    this.application.processException(arg1);
                    return Values.empty;
                default:
                    return super.apply1(moduleMethod, arg1);
            }
        } catch (Throwable throwable) {
            // Any throwable from a target, checked ones included, is rethrown unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Selectors 2, 3 and 6 need a Symbol as the first argument; 14, 9 and 7 accept anything. pc
     * records two arguments.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 2:
                if (arg1 instanceof Symbol) {
                    callContext.value1 = arg1;
                    callContext.value2 = arg2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            case 3:
                if (arg1 instanceof Symbol) {
                    callContext.value1 = arg1;
                    callContext.value2 = arg2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            case 6:
                if (arg1 instanceof Symbol) {
                    callContext.value1 = arg1;
                    callContext.value2 = arg2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            case 14:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 7:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, arg1, arg2, callContext);
        }
    }

    /**
     * Selector 3 here is the two-argument lookup with an explicit default, unlike the one-argument
     * form in apply1.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) {
        try {
            switch (moduleMethod.selector) {
                case 2: {
                    try {
                        Symbol symbol = (Symbol) arg1;
                        // Binds the value under the symbol, logging first if debugging is on.
                        this.application.addToFormEnvironment(symbol, arg2);
                        return Values.empty;
                    } catch (ClassCastException classCastException) {
                        throw new WrongType(classCastException, "add-to-form-environment", 1, arg1);
                    }
                }
                case 3: {
                    try {
                        Symbol symbol = (Symbol) arg1;
                        return this.application.lookupInFormEnvironment(symbol, arg2);
                    } catch (ClassCastException classCastException) {
                        throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg1);
                    }
                }
                case 6: {
                    try {
                        Symbol symbol = (Symbol) arg1;
                        this.application.addToGlobalVarEnvironment(symbol, arg2);
                        return Values.empty;
                    } catch (ClassCastException classCastException) {
                        throw new WrongType(classCastException, "add-to-global-var-environment", 1, arg1);
                    }
                }
                case 14:
                    // Returns the handler, or FALSE when no handler is bound under the full event
                    // name.
                    return this.application.lookupHandler(arg1, arg2);
                case 9:
                    // Queues a global; whether var is a Symbol is only checked when $define
                    // evaluates it.
                    this.application.addToGlobalVars(arg1, arg2);
                    return Values.empty;
                case 7:
                    // Records an event pair for $define to register with the dispatcher.
                    this.application.addToEvents(arg1, arg2);
                    return Values.empty;
                default:
                    return super.apply2(moduleMethod, arg1, arg2);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * dispatchEvent (13) checks Component, String, String and Object[] in order. It returns a
     * different non-zero code for whichever argument fails first. addToComponents (8) accepts any
     * four values.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 13:
                if (arg1 instanceof Component) {
                    callContext.value1 = arg1;
                    if (arg2 instanceof String) {
                        callContext.value2 = arg2;
                        if (arg3 instanceof String) {
                            callContext.value3 = arg3;
                            if (arg4 instanceof Object[]) {
                                callContext.value4 = arg4;
                                callContext.proc = moduleMethod;
                                callContext.pc = 4;
                                return 0;
                            }
                            return -786428;
                        }
                        return -786429;
                    }
                    return -786430;
                }
                return -786431;
            case 8:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
        }
    }

    /**
     * The nested try blocks let each ClassCastException report the position, 1 to 4, of the
     * argument that failed.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) {
        try {
            switch (moduleMethod.selector) {
                case 8:
                    // Records a descriptor; its type and name are not checked until $define uses
                    // them.
                    this.application.addToComponents(arg1, arg2, arg3, arg4);
                    return Values.empty;
                case 13: {
                    try {
                        Component component = (Component) arg1;
                        try {
                            String componentName = (String) arg2;
                            try {
                                String eventName = (String) arg3;
                                try {
                                    Object[] args = (Object[]) arg4;
                                    // Converts dispatchEvent's boolean to Boolean.TRUE or FALSE.
                                    return this.application.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                                } catch (ClassCastException classCastException) {
                                    throw new WrongType(classCastException, "dispatchEvent", 4, arg4);
                                }
                            } catch (ClassCastException classCastException) {
                                throw new WrongType(classCastException, "dispatchEvent", 3, arg3);
                            }
                        } catch (ClassCastException classCastException) {
                            throw new WrongType(classCastException, "dispatchEvent", 2, arg2);
                        }
                    } catch (ClassCastException classCastException) {
                        throw new WrongType(classCastException, "dispatchEvent", 1, arg1);
                    }
                }
                default:
                    return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Selectors 15 to 34 are the thunks, handlers and $define. All take no arguments, so only proc
     * and pc are stored.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Static thunks are called on Application directly, while handlers and $define go through
     * application. apply0 declares Throwable because the BackPressed handler does.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 15:
                // Value thunk for the *the-null-value* global, bound during $define.
                return Application.nullThunk();

            case 16:
                // Drains the queues built by run and creates the components.
                this.application.$define();
                return Values.empty;
            case 17:
                // Deferred screen properties, reached when $define forces the Promise queued by
                // run.
                return Application.setFormProperties();
            case 18:
                // Selectors 18, 19 and 30 are the zero-argument event handlers stored in the form
                // environment.
                return this.application.Application$Initialize();
            case 19:
                return this.application.Application$BackPressed();
            case 20:
                // Selectors 20 to 34, except 30, come in pairs: the REPL thunk first, then the
                // queued thunk, each setting one component's design properties.
                return Application.horizontal1WidthRepl();
            case 21:
                return Application.horizontal1Width();
            case 22:
                return Application.label1TextRepl();
            case 23:
                return Application.label1Text();
            case 24:
                return Application.label2PropsRepl();
            case 25:
                return Application.label2Props();
            case 26:
                return Application.vertical2PropsRepl();
            case 27:
                return Application.vertical2Props();
            case 28:
                return Application.button1PropsRepl();
            case 29:
                return Application.button1Props();
            case 30:
                return this.application.Button1$Click();
            case 31:
                return Application.vertical1PropsRepl();
            case 32:
                return Application.vertical1Props();
            case 33:
                return Application.webViewer1PropsRepl();
            case 34:
                return Application.webViewer1Props();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Same rethrow as in Application, so apply methods can pass checked throwables on without
     * wrapping them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
