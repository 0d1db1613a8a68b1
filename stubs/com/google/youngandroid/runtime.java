// Stands in for App Inventor's YAIL runtime (com.google.youngandroid.runtime): only what this screen calls.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Pair;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class runtime extends ModuleBody {
    public static final runtime $instance = new runtime();
    /** True only while the screen is built live in the companion (REPL mode). */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;
    public static final ModuleMethod get$Mnproperty = new ModuleMethod($instance, 1, "get-property", 8194);
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 2, "yail-equal?", 8194);
    public static final ModuleMethod close$Mnscreen = new ModuleMethod($instance, 3, "close-screen", 0);

    /** The module's setup: takes the active form as this-form. */
    public void run() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        if (moduleMethod.selector != 3) {
            return super.match0(moduleMethod, callContext);
        }
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
    }

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        if (moduleMethod.selector != 3) {
            return super.apply0(moduleMethod);
        }
        ((Form) $Stthis$Mnform$St).finish();
        return Values.empty;
    }

    @Override
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
        if (moduleMethod.selector != 1 && moduleMethod.selector != 2) {
            return super.match2(moduleMethod, arg1, arg2, callContext);
        }
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) {
        switch (moduleMethod.selector) {
            case 1:
                return sanitizeComponentData(invoke(lookupComponent(arg1), name(arg2), new Object[0]));
            case 2:
                return yailEqual(arg1, arg2) ? Boolean.TRUE : Boolean.FALSE;
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    static boolean yailEqual(Object x1, Object x2) {
        if (IsEqual.apply(x1, x2)) {
            return true;
        }
        Double d1 = asNumber(x1);
        Double d2 = asNumber(x2);
        return d1 != null && d2 != null && d1.doubleValue() == d2.doubleValue();
    }

    /** A number's value, or that of text that reads as one; null otherwise. */
    static Double asNumber(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof CharSequence) {
            try {
                return Double.valueOf(value.toString().trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    /** A symbol names a component of this-form (the form's own name stands for the form); an object is used as it is. */
    static Object lookupComponent(Object component) {
        if (!(component instanceof Symbol)) {
            return component;
        }
        Object form = $Stthis$Mnform$St;
        if (component == slot(form, "form$Mnname$Mnsymbol")) {
            return form;
        }
        Object found = call((Procedure) slot(form, "lookup$Mnin$Mnform$Mnenvironment"), component);
        if (found == Boolean.FALSE) {
            throw new YailRuntimeError("Cannot find the component: " + name(component), "Component not found");
        }
        return found;
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object object) {
        call((Procedure) slot($Stthis$Mnform$St, "add$Mnto$Mnform$Mnenvironment"), name, object);
    }

    public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName, Object initThunk) {
        Object component = call(Invoke.make, componentType, lookupComponent(containerName));
        call(SlotSet.set$Mnfield$Ex, $Stthis$Mnform$St, componentName, component);
        addToCurrentFormEnvironment((Symbol) componentName, component);
        if (initThunk != Boolean.FALSE) {
            call((Procedure) initThunk);
        }
        return component;
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
        return invoke(lookupComponent(component), name(property), new Object[] {coerce(value, type)});
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types) {
        return sanitizeComponentData(invoke(lookupComponent(component), name(method), coerceArgs(args, types)));
    }

    /**
     * The name argument is ignored here. App Inventor's call-yail-primitive uses it to name the
     * block in the error it raises when an argument cannot be coerced.
     */
    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) {
        return call((Procedure) procedure, coerceArgs(args, types));
    }

    /**
     * Only integral Java numbers become IntNum here, and everything else is returned as it is. App
     * Inventor's runtime also converts other numbers, and turns Java collections into YAIL lists.
     */
    public static Object sanitizeComponentData(Object data) {
        if (data instanceof Integer || data instanceof Short || data instanceof Byte) {
            return IntNum.make(((Number) data).intValue());
        }
        if (data instanceof Long) {
            long value = (Long) data;
            return IntNum.make(new int[] {(int) value, (int) (value >>> 32)});
        }
        return data;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    public static String getDisplayRepresentation(Object value) {
        return value instanceof Symbol ? ((Symbol) value).getName() : String.valueOf(value);
    }

    static Object[] coerceArgs(Object args, Object types) {
        List<Object> coerced = new ArrayList<>();
        for (Object rest = args; rest instanceof Pair; rest = ((Pair) rest).getCdr()) {
            Object type = types instanceof Pair ? ((Pair) types).getCar() : null;
            types = types instanceof Pair ? ((Pair) types).getCdr() : types;
            coerced.add(coerce(((Pair) rest).getCar(), type));
        }
        return coerced.toArray();
    }

    /** Coerces a value to a YAIL type: number, text, boolean or any (no type is any). */
    static Object coerce(Object value, Object type) {
        // Only number, text and boolean are checked here, and any other type passes the value
        // through unchanged. App Inventor's coerce-arg also coerces to list, component and further
        // types.
        String typeName = type == null ? "any" : name(type);
        switch (typeName) {
            case "number":
                if (value instanceof Number) {
                    return value;
                }
                Double number = asNumber(value);
                if (number != null) {
                    return number;
                }
                break;
            case "text":
                if (value != null) {
                    return getDisplayRepresentation(value);
                }
                break;
            case "boolean":
                if (value instanceof Boolean) {
                    return value;
                }
                break;
            default:
                return value;
        }
        throw new YailRuntimeError("The value " + value + " is not a " + typeName, "Bad value");
    }

    /** Calls the object's public method of that name and argument count, fitting numbers to its parameters. */
    static Object invoke(Object target, String methodName, Object[] args) {
        for (Method method : target.getClass().getMethods()) {
            if (!method.getName().equals(methodName) || method.getParameterCount() != args.length) {
                continue;
            }
            Class<?>[] parameters = method.getParameterTypes();
            for (int i = 0; i < args.length; i++) {
                if (args[i] instanceof Number) {
                    Number number = (Number) args[i];
                    if (parameters[i] == int.class) {
                        args[i] = number.intValue();
                    } else if (parameters[i] == long.class) {
                        args[i] = number.longValue();
                    } else if (parameters[i] == float.class) {
                        args[i] = number.floatValue();
                    } else if (parameters[i] == double.class) {
                        args[i] = number.doubleValue();
                    }
                }
            }
            try {
                Object result = method.invoke(target, args);
                return method.getReturnType() == void.class ? Values.empty : result;
            } catch (InvocationTargetException e) {
                throw rethrow(e.getCause());
            } catch (ReflectiveOperationException | IllegalArgumentException e) {
                throw new YailRuntimeError("Cannot call " + methodName + ": " + e, "Invalid argument");
            }
        }
        throw new YailRuntimeError(target.getClass().getSimpleName() + " has no " + methodName
                + " taking " + args.length + " arguments", "No such method");
    }

    static String name(Object nameOrSymbol) {
        return nameOrSymbol instanceof Symbol ? ((Symbol) nameOrSymbol).getName() : String.valueOf(nameOrSymbol);
    }

    static Object slot(Object object, String field) {
        return call(SlotGet.field, object, field);
    }

    static Object call(Procedure procedure, Object... args) {
        try {
            return procedure.applyN(args);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
