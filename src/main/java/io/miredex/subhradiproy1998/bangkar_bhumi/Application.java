/*
 * Builds and runs one App Inventor screen: a full-size web viewer that opens a fixed home page, a
 * thin two-label progress strip, a Refresh button and a dialog that confirms leaving on
 * back-press. The module body in run(CallContext) has two paths. On a live REPL form it applies
 * properties and event registrations straight away. Otherwise it queues component descriptors,
 * events, global variables and deferred thunks in list fields, and $define later drains those
 * lists in a fixed order to create the components and run their property thunks. Incoming events
 * pass through dispatchEvent, which looks the handler up in the form environment by its full event
 * name. ApplicationFrame sends each ModuleMethod selector back to a method here, so the selectors
 * set in the constructor must match its switch cases.
 */
package io.miredex.subhradiproy1998.bangkar_bhumi;

import android.util.Log;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Main screen: a web viewer that loads the home page, a progress bar and a refresh button.
 */
public  class Application extends Form implements Runnable {
  /**
   * Gate for androidLogForm. run sets it to FALSE, so nothing is logged unless something later
   * sets it to Boolean.TRUE.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Static handle on the live screen. run clears it, and $define sets it to this once the body has
   * run.
   */
  public static Application Application;
  /**
   * run nulls these component fields and $define fills them through SlotSet by symbol name. Each
   * field name must therefore match the symbol passed to addToComponents exactly.
   */
  public  VerticalArrangement Vertical_Arrangement1;
  public  WebViewer Web_Viewer1;
  public  Button Button1;
  public  VerticalArrangement Vertical_Arrangement2;
  public  HorizontalArrangement Horizontal_Arrangement1;
  public  Label Label1;
  public  Label Label2;
  public  Notifier Notifier1;
  /**
   * Maps names to values. It holds components, the form itself under Application, and handler
   * ModuleMethods under names such as Button1$Click; dispatchEvent, lookupHandler and $define all
   * read it.
   */
  public Environment form$Mnenvironment;
  /**
   * Pending (component . event) pairs. They are consed on the front, so the list runs
   * newest-first.
   */
  public LList events$Mnto$Mnregister;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Pending four-element descriptors (container, class name, name, init thunk or FALSE),
   * newest-first. $define reverses them so parents are built before children.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Holds global variable values by symbol. It is named after the form with a -global-vars suffix.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Pending (symbol value-thunk) pairs. $define reverses them and evaluates them in insertion
   * order.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Thunks or promises that $define forces after globals are bound and before any component
   * exists. On the non-REPL path this holds the promise that sets the screen's own properties.
   */
  public LList form$Mndo$Mnafter$Mncreation;

  /**
   * These thunk fields are static but only the constructor assigns them, so they stay null until
   * an Application has been built, and run hands them to addToComponents. Each Repl thunk and its
   * plain twin run identical property settings.
   */
  static ModuleMethod nullGlobalVarThunk = null;
  static ModuleMethod vertical1ReplThunk = null;
  static ModuleMethod vertical1Thunk = null;
  static ModuleMethod webViewer1ReplThunk = null;
  static ModuleMethod webViewer1Thunk = null;
  static ModuleMethod button1ReplThunk = null;
  static ModuleMethod button1Thunk = null;
  static ModuleMethod vertical2ReplThunk = null;
  static ModuleMethod vertical2Thunk = null;
  static ModuleMethod label2ReplThunk = null;
  static ModuleMethod label2Thunk = null;
  static ModuleMethod label1ReplThunk = null;
  static ModuleMethod label1Thunk = null;
  static ModuleMethod horizontal1ReplThunk = null;
  static ModuleMethod horizontal1Thunk = null;
  static ModuleMethod formCreationThunk = null;
  /**
   * These symbols are created once in the static initializer. They serve as form-environment keys
   * and as the component, property, event and type names passed to the runtime.
   */
  static final SimpleSymbol SYM_ANY;

  static final SimpleSymbol SYM_LOOKUP_HANDLER;
  static final SimpleSymbol SYM_DISPATCH_EVENT;
  static final SimpleSymbol SYM_SEND_ERROR;
  static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
  static final SimpleSymbol SYM_ADD_TO_EVENTS;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ANDROID_LOG_FORM;
  static final SimpleSymbol SYM_AFTER_CHOOSING;
  static final SimpleSymbol SYM_NOTIFIER1_AFTER_CHOOSING;
  /**
   * Argument type list (any any) passed to the equality primitive when Notifier1$AfterChoosing
   * compares the choice with "Yes".
   */
  static final PairWithPosition LOC_CHOICE_EQ;
  static final SimpleSymbol SYM_CHOICE;
  /**
   * Component class names. addToComponents records them, and $define passes them to Invoke.make to
   * build each component.
   */
  static final FString notifier$Mnclass$Mnname;
  static final FString notifier2$Mnclass$Mnname;
    static final SimpleSymbol SYM_PROGRESS_CHANGED;

    static final SimpleSymbol SYM_WEB_VIEWER1_PROGRESS_CHANGED;
    static final SimpleSymbol SYM_WIDTH_PERCENT;
    static final SimpleSymbol SYM_VISIBLE;
    /**
     * Type list (any any) used when Web_Viewer1$ProgressChanged compares the progress value with
     * 100.
     */
    static final PairWithPosition LOC_PROGRESS_EQ;
    static final IntNum INT_100;
    static final SimpleSymbol SYM_PROGRESS;
    static final FString webviewer$Mnclass$Mnname;
    static final SimpleSymbol SYM_IGNORE_SSL_ERRORS;
    static final SimpleSymbol SYM_HOME_URL;
    static final SimpleSymbol SYM_DESKTOP_MODE;
    static final FString webviewer$Mncomponent;
    static final FString vertical$Mnarrangement$Mnclass$Mnname;
    static final SimpleSymbol SYM_VERTICAL_ARRANGEMENT1;
    static final FString vertical$Mnarrangement$Mncomponent;
    static final SimpleSymbol SYM_CLICK;
    static final SimpleSymbol SYM_BUTTON1_CLICK;
    static final SimpleSymbol SYM_TEXT;
    /**
     * Type list (text) for the single GoToUrl argument in Button1$Click.
     */
    static final PairWithPosition LOC_BUTTON1_CLICK;
    static final FString button$Mnclass$Mnname;
    static final IntNum INT_1;
    static final SimpleSymbol SYM_SHAPE;
    static final IntNum BUTTON1_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_BUTTON1;
    static final FString button$Mncomponent;
    static final FString vertical$Mnarrangement$Mncomponent2;
    static final IntNum INT_MINUS_1010;
    static final IntNum INT_16777215;
    static final IntNum INT_2;
    static final SimpleSymbol SYM_ALIGN_VERTICAL;

    static final IntNum INT_3;
    static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
    static final SimpleSymbol SYM_VERTICAL_ARRANGEMENT2;
    static final FString vertical$Mnarrangement$Mncomponent3;
    static final FString label$Mnclass$Mnname;
    static final IntNum INT_6;
    static final SimpleSymbol SYM_HEIGHT;
    static final IntNum LABEL2_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_LABEL2;
    static final FString label$Mncomponent;
    static final FString label$Mncomponent2;
    static final SimpleSymbol SYM_TEXT_PROPERTY;
    static final SimpleSymbol SYM_LABEL1;
    static final FString label$Mncomponent3;
    static final FString horizontal$Mnarrangement$Mnclass$Mnname;
    static final IntNum INT_MINUS_2;
    static final SimpleSymbol SYM_WIDTH;
    static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT1;
    static final FString horizontal$Mnarrangement$Mncomponent;
    static final SimpleSymbol SYM_BACK_PRESSED;
    static final SimpleSymbol SYM_APPLICATION_BACK_PRESSED;
    static final SimpleSymbol SYM_GO_BACK;
    static final SimpleSymbol SYM_CAN_GO_BACK;
    static final SimpleSymbol SYM_BOOLEAN;
    /**
     * Type list text, text, text, text, boolean, one entry for each of the five ShowChooseDialog
     * arguments built in Application$BackPressed.
     */
    static final PairWithPosition LOC_BACK_PRESSED_DIALOG;
    static final SimpleSymbol SYM_SHOW_CHOOSE_DIALOG;
    static final SimpleSymbol SYM_NOTIFIER1;
    /**
     * Type list used when Application$BackPressed compares CurrentUrl with the home address.
     */
    static final PairWithPosition LOC_CURRENT_URL_EQ;
    static final SimpleSymbol SYM_CURRENT_URL;
    static final SimpleSymbol SYM_INITIALIZE;
    static final SimpleSymbol SYM_APPLICATION_INITIALIZE;
    /**
     * Type list (text) for the single GoToUrl argument in Application$Initialize.
     */
    static final PairWithPosition LOC_GO_TO_URL;
    static final SimpleSymbol SYM_GO_TO_URL;
    static final SimpleSymbol SYM_WEB_VIEWER1;
    static final SimpleSymbol SYM_TITLE;
    static final SimpleSymbol SYM_SHOW_STATUS_BAR;
    static final SimpleSymbol SYM_SHOW_OPTIONS_MENU;
    static final IntNum PRIMARY_COLOR_DARK_VALUE;
    static final SimpleSymbol SYM_PRIMARY_COLOR_DARK;
    static final IntNum PRIMARY_COLOR_VALUE;
    static final SimpleSymbol SYM_PRIMARY_COLOR;
    static final SimpleSymbol SYM_BACKGROUND_IMAGE;
    static final SimpleSymbol SYM_APP_NAME;
    static final SimpleSymbol SYM_NUMBER;
    static final IntNum ABOUT_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_ABOUT_SCREEN_BACKGROUND_COLOR;
    /**
     * Name of the global that $define binds to the result of nullThunk, which is null.
     */
    static final SimpleSymbol SYM_NULL_VALUE;
    static final SimpleSymbol SYM_GET_MESSAGE;
    static final SimpleSymbol SYM_APPLICATION;

  /**
   * Resets the per-form state, then handles each screen property, component and handler by
   * checking runtime.$Stthis$Mnis$Mnthe$Mnrepl$St. If it is not FALSE, the work is applied at once
   * to the current form. Otherwise it is only recorded in the list fields for $define. Values
   * written on the REPL branches go to $ctx.consumer, which run() has swapped for a discarding
   * consumer.
   */
  public final void run(CallContext $ctx) {
    Consumer $result = $ctx.consumer;
    // Runs the runtime module first, so its state and primitives exist before any
    // setAndCoerceProperty$Ex or addComponentWithinRepl call.
    runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Both environment names derive from the form symbol: "Application" and
    // "Application-global-vars".
    form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_APPLICATION));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SYM_APPLICATION), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    Application = null;
    form$Mnname$Mnsymbol = SYM_APPLICATION;
    // The queues restart empty, so a second run of the body discards earlier registrations before
    // new ones are consed on.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // The REPL path sets the screen properties immediately. The other path wraps formCreationThunk
    // (setFormProperties) in a Promise, which $define forces before any component is created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SYM_APPLICATION, SYM_ABOUT_SCREEN_BACKGROUND_COLOR, ABOUT_BACKGROUND_COLOR, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_APPLICATION, SYM_APP_NAME, "bangkar_bhumi", SYM_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_APPLICATION, SYM_BACKGROUND_IMAGE, "West_Bengal_State_Emblem.jpg", SYM_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_APPLICATION, SYM_PRIMARY_COLOR, PRIMARY_COLOR_VALUE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_APPLICATION, SYM_PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_APPLICATION, SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_APPLICATION, SYM_SHOW_STATUS_BAR, Boolean.FALSE, SYM_BOOLEAN);
      // Of the screen property calls, only the result of the Title call is written to the
      // consumer.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_APPLICATION, SYM_TITLE, "Application/Receipt Reprint", SYM_TEXT), $result);
    } else {
      addToFormDoAfterCreation(new Promise(formCreationThunk));
    }
    // Handlers are stored under Component$Event symbols. These are the same names lookupHandler
    // builds from the dispatcher's component and event strings.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_APPLICATION_INITIALIZE, Application$Initialize);
    } else {
      addToFormEnvironment(SYM_APPLICATION_INITIALIZE, Application$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The REPL registers delegation with the dispatcher right away; the other path adds the pair
      // to events$Mnto$Mnregister for $define.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Application", "Initialize");
    } else {
      addToEvents(SYM_APPLICATION, SYM_INITIALIZE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_APPLICATION_BACK_PRESSED, Application$BackPressed);
    } else {
      addToFormEnvironment(SYM_APPLICATION_BACK_PRESSED, Application$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Application", "BackPressed");
    } else {
      addToEvents(SYM_APPLICATION, SYM_BACK_PRESSED);
    }
    // The order of these blocks matters, because $define looks up each container by name when it
    // creates the child. Components are queued parent first: Horizontal_Arrangement1 before Label1
    // and Label2, Vertical_Arrangement2 before Button1, and Vertical_Arrangement1 before
    // Web_Viewer1.
    Horizontal_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the component is created inside its container immediately, using the Repl
      // thunk for its properties. Otherwise only a descriptor carrying the plain thunk is queued.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_APPLICATION, horizontal$Mnarrangement$Mncomponent, SYM_HORIZONTAL_ARRANGEMENT1, horizontal1ReplThunk), $result);
    } else {
      addToComponents(SYM_APPLICATION, horizontal$Mnarrangement$Mnclass$Mnname, SYM_HORIZONTAL_ARRANGEMENT1, horizontal1Thunk);
    }
    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT1, label$Mncomponent3, SYM_LABEL1, label1ReplThunk), $result);
    } else {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT1, label$Mncomponent2, SYM_LABEL1, label1Thunk);
    }
    Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT1, label$Mncomponent, SYM_LABEL2, label2ReplThunk), $result);
    } else {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT1, label$Mnclass$Mnname, SYM_LABEL2, label2Thunk);
    }
    Vertical_Arrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_APPLICATION, vertical$Mnarrangement$Mncomponent3, SYM_VERTICAL_ARRANGEMENT2, vertical2ReplThunk), $result);
    } else {
      addToComponents(SYM_APPLICATION, vertical$Mnarrangement$Mncomponent2, SYM_VERTICAL_ARRANGEMENT2, vertical2Thunk);
    }
    Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT2, button$Mncomponent, SYM_BUTTON1, button1ReplThunk), $result);
    } else {
      addToComponents(SYM_VERTICAL_ARRANGEMENT2, button$Mnclass$Mnname, SYM_BUTTON1, button1Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_BUTTON1_CLICK, Button1$Click);
    } else {
      addToFormEnvironment(SYM_BUTTON1_CLICK, Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
    } else {
      addToEvents(SYM_BUTTON1, SYM_CLICK);
    }
    Vertical_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_APPLICATION, vertical$Mnarrangement$Mncomponent, SYM_VERTICAL_ARRANGEMENT1, vertical1ReplThunk), $result);
    } else {
      addToComponents(SYM_APPLICATION, vertical$Mnarrangement$Mnclass$Mnname, SYM_VERTICAL_ARRANGEMENT1, vertical1Thunk);
    }
    Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, webviewer$Mncomponent, SYM_WEB_VIEWER1, webViewer1ReplThunk), $result);
    } else {
      addToComponents(SYM_VERTICAL_ARRANGEMENT1, webviewer$Mnclass$Mnname, SYM_WEB_VIEWER1, webViewer1Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_WEB_VIEWER1_PROGRESS_CHANGED, Web_Viewer1$ProgressChanged);
    } else {
      addToFormEnvironment(SYM_WEB_VIEWER1_PROGRESS_CHANGED, Web_Viewer1$ProgressChanged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Web_Viewer1", "ProgressChanged");
    } else {
      addToEvents(SYM_WEB_VIEWER1, SYM_PROGRESS_CHANGED);
    }
    Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Notifier1 gets FALSE instead of an init thunk, so $define's property pass skips it and
      // leaves its defaults.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_APPLICATION, notifier2$Mnclass$Mnname, SYM_NOTIFIER1, Boolean.FALSE), $result);
    } else {
      addToComponents(SYM_APPLICATION, notifier$Mnclass$Mnname, SYM_NOTIFIER1, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_NOTIFIER1_AFTER_CHOOSING, Notifier1$AfterChoosing);
    } else {
      addToFormEnvironment(SYM_NOTIFIER1_AFTER_CHOOSING, Notifier1$AfterChoosing);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Notifier1", "AfterChoosing");
    } else {
      addToEvents(SYM_NOTIFIER1, SYM_AFTER_CHOOSING);
    }
    runtime.initRuntime();
  }

  public final ModuleMethod android$Mnlog$Mnform;

  /**
   * Logs under the tag Application only when $Stdebug$Mnform$St is exactly Boolean.TRUE. Because
   * equals is called on TRUE, a null flag counts as off.
   */
  public void androidLogForm(Object message) {
    if (Boolean.TRUE.equals($Stdebug$Mnform$St))
      Log.i("Application", String.valueOf(message));
  }

  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;

  /**
   * The message is formatted before androidLogForm checks the flag, so the formatting work happens
   * on every call even with logging off.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
    form$Mnenvironment.put(name, object);
  }

  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;

  /**
   * Returns defaultValue when the environment is null or the name is unbound. A caller can only
   * tell "absent" from a stored value if defaultValue can never be a real entry; the one-argument
   * overload uses FALSE.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    if (form$Mnenvironment != null && form$Mnenvironment.isBound(name)) {
      return form$Mnenvironment.get(name);
    } else {
       return defaultValue;
     }
  }

  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;

  /**
   * Requires run to have created form$Mnenvironment. Unlike the two-argument lookup, there is no
   * null guard here.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.isBound(name);
  }

  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, object));
    global$Mnvar$Mnenvironment.put(name, object);
  }

  public final ModuleMethod add$Mnto$Mnevents;

  /**
   * Prepends a (component . event) pair. Duplicates are kept, and $define registers each entry it
   * finds.
   */
  public void addToEvents(Object componentName, Object eventName) {
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  public final ModuleMethod add$Mnto$Mncomponents;

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    // Prepends a four-element list. $define reads element 0 as the container symbol, 1 as the
    // class name, 2 as the field and environment name, and 3 as the init thunk or FALSE.
    components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
  }

  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;

  public void addToGlobalVars(Object var, Object valThunk) {
    // Prepends a two-element list. var must be a Symbol, or $define throws WrongType when it
    // reaches the entry.
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
  }

  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;

  /**
   * Prepends an entry. $define forces the entries oldest first through misc.force.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  public final ModuleMethod send$Mnerror;

  public void sendError(Object error) {
    // Sends the error's string form to RetValManager; a null error is passed on as null.
    RetValManager.sendError(error == null?null:error.toString());
  }

  public final ModuleMethod process$Mnexception;

  /**
   * Gets the exception's message through its getMessage part and shows it in a runtime error alert
   * with an "End Application" button. The alert title is the error type for a YailRuntimeError and
   * "Runtime Error" for anything else.
   */
  public void processException(Object ex) {
    try
    {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));

      RuntimeErrorAlert.alert(this, message == null?null:message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable throwable) {
      // rethrow lets a checked throwable raised by the alert escape unchanged rather than wrapped.
      throw rethrow(throwable);
    }
  }

  public final ModuleMethod dispatchEvent;

  /**
   * Routes one event to its handler. For example, a Button1 Click arrives as ("Button1", "Click").
   * The symbol Button1 must be bound and map to this exact component object; then the handler
   * under Button1$Click is applied to the args. The method returns true only when the handler
   * completes without throwing.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(componentSymbol)) {
      // Comparison is by identity. A component with the right name but a different object is
      // ignored, and the event reports false.
      if (lookupInFormEnvironment(componentSymbol) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try
        {
          // The args array becomes a Scheme list from index 0, so handlers receive positional
          // parameters; ProgressChanged and AfterChoosing each get one.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
        } catch (PermissionException exception) {
          exception.printStackTrace();
          // A PermissionNeeded event raised by the form itself goes to the error alert. Any other
          // permission failure goes to PermissionDenied with the missing permission. Either way
          // the event reports false.
          if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded"))
            processException(exception);
          else PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
          return false;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
        return false;
      }
    } else {

      // An unbound name means no component of that name is known here. The delegation is therefore
      // removed, so later events for that name stop reaching this method.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }  return false;
  }

  public final ModuleMethod lookup$Mnhandler;

  public Object lookupHandler(Object componentName, Object eventName) {
    // makeFullEventName joins the two names; Button1 and Click give Button1$Click, the symbol run
    // registered. An unbound name yields FALSE.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null?null:componentName.toString(), eventName == null?null:eventName.toString())));
  }

  public final ModuleMethod $define;

  /**
   * Drains run's queues in a fixed order. It binds the form, registers events, binds globals,
   * forces the after-creation thunks, then makes three passes over the components: create and
   * bind, run init thunks, call callInitialize.
   */
  @Override
  public void $define() {
    // Scheme must be the default language before the body runs, because the body and its thunks
    // evaluate through Scheme procedures.
    Language.setDefaults(Scheme.getInstance());

    try
    {
      try {
        // A failure in the body is shown through processException, and creation continues with
        // whatever was queued before it.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }  Application = this;
      // The form is bound under its own symbol. Top-level components name Application as their
      // container and find the form through this binding.
      addToFormEnvironment(SYM_APPLICATION, this);
      // The event list is newest-first and is walked without reversing, so delegation is
      // registered in the reverse order of run's calls.
      Object events = events$Mnto$Mnregister;
      while (events != LList.Empty)
      {
        Pair loopPair = (Pair)events;
        events = loopPair.getCdr();
        Object event$Mninfo = loopPair.getCar();
        // car is the component name and cdr the event name; toString turns both symbols into the
        // strings the dispatcher compares.
        Object componentName = lists.car.apply1(event$Mninfo);
        Object eventName = lists.cdr.apply1(event$Mninfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null?null:componentName.toString(), eventName == null?null:eventName.toString());
      }
      try {
        // Consed on last, so after the reverse this global is evaluated after any globals run
        // queued.
        addToGlobalVars(SYM_NULL_VALUE, nullGlobalVarThunk);
        // Reversing restores insertion order, so each value thunk runs after the globals added
        // before it are already bound.
        Object vars = lists.reverse(global$Mnvars$Mnto$Mncreate);
        while (vars != LList.Empty)
        {
          Pair loopPair = (Pair)vars;
          vars = loopPair.getCdr();
          Object var$Mnval = loopPair.getCar();
          Object var = lists.car.apply1(var$Mnval);
          Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol)var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
        }

        // Forced before any component exists. The entry queued by run's non-REPL path sets the
        // screen properties here.
        Object thunks = lists.reverse(form$Mndo$Mnafter$Mncreation);
        while (thunks != LList.Empty)
        {
          Pair loopPair = (Pair)thunks;
          thunks = loopPair.getCdr();
          misc.force(loopPair.getCar());
        }

        // Reversed once and reused by three passes. run queued Horizontal_Arrangement1, Label1,
        // Label2, Vertical_Arrangement2, Button1, Vertical_Arrangement1, Web_Viewer1 and
        // Notifier1, and the list held them backwards. After reversing, Horizontal_Arrangement1 is
        // built first, so Label1 finds its container bound.
        LList component$Mndescriptors = lists.reverse(components$Mnto$Mncreate);
        Object descriptors = component$Mndescriptors;
        while (descriptors != LList.Empty)
        {
          Pair loopPair = (Pair)descriptors;
          descriptors = loopPair.getCdr();
          Object component$Mninfo = loopPair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          Object containerName = lists.car.apply1(component$Mninfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol)containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // Builds the component with its container as the constructor argument and stores it in
          // the public field of the same name. It then binds it in the form environment, so later
          // children and dispatchEvent can reach it.
          Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol)component$Mnname;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
          }
          addToFormEnvironment(componentSymbol, component$Mnobject);
        }

        // Second pass: init thunks run only after every component exists, so one thunk may touch
        // any component. Notifier1's FALSE is skipped.
        descriptors = component$Mndescriptors;
        while (descriptors != LList.Empty)
        {
          Pair loopPair = (Pair)descriptors;
          descriptors = loopPair.getCdr();
          Object component$Mninfo = loopPair.getCar();
          Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }

        // Third pass: calls callInitialize on each component, read back from the field set in the
        // first pass, in creation order.
        descriptors = component$Mndescriptors;
        while (descriptors != LList.Empty)
        {
          Pair loopPair = (Pair)descriptors;
          descriptors = loopPair.getCdr();
          Object component$Mninfo = loopPair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
        return;
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Converts each symbol to text, joins the texts in argument order and turns the result into a
   * symbol; Button1 and $Click give Button1$Click. A non-symbol argument raises WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) {
    try
    {
      LList symbols = LList.makeList(argsArray, 0);
      LList lst = LList.Empty;
      Object rest = symbols;
      while (rest != LList.Empty)
      {
        Pair loopPair = (Pair)rest;
        rest = loopPair.getCdr();
        Object car = loopPair.getCar();
        Symbol symbol;
        try {
          symbol = (Symbol)car;
        } catch (ClassCastException e) {
          throw new WrongType(e, "symbol->string", 1, car);
        }
        // Strings are prepended, so the list is reversed in place before joining to keep the
        // argument order.
        lst = Pair.make(misc.symbol$To$String(symbol), lst);
      }
      Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(lst));
      CharSequence sequence;
      try {
        sequence = (CharSequence)appended;
      } catch (ClassCastException e) {
        throw new WrongType(e, "string->symbol", 1, appended);
      }
      return misc.string$To$Symbol(sequence);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Value thunk for the *the-null-value* global, reached through selector 15.
   */
  static Object nullThunk() {
    return null;
  }

  /**
   * Screen properties for the non-REPL path, set when $define forces the Promise queued by run.
   * The values are the same as those in run's REPL branch.
   */
  static Object setFormProperties() {
    runtime.setAndCoerceProperty$Ex(SYM_APPLICATION, SYM_ABOUT_SCREEN_BACKGROUND_COLOR, ABOUT_BACKGROUND_COLOR, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_APPLICATION, SYM_APP_NAME, "bangkar_bhumi", SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_APPLICATION, SYM_BACKGROUND_IMAGE, "West_Bengal_State_Emblem.jpg", SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_APPLICATION, SYM_PRIMARY_COLOR, PRIMARY_COLOR_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_APPLICATION, SYM_PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_APPLICATION, SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_APPLICATION, SYM_SHOW_STATUS_BAR, Boolean.FALSE, SYM_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_APPLICATION, SYM_TITLE, "Application/Receipt Reprint", SYM_TEXT);
  }

  public final ModuleMethod Application$Initialize;

  /**
   * Initialize handler: marks this as the current form and loads the home page in Web_Viewer1.
   */
  public Object Application$Initialize() {
    runtime.setThisForm();

    return runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_GO_TO_URL, LList.list1("http://webapp.example/application.html"), LOC_GO_TO_URL);
  }

  public final ModuleMethod Application$BackPressed;

  /**
   * BackPressed handler with three outcomes. On the home page it asks through Notifier1 whether to
   * leave. On any other page it goes back in the viewer's history if it can. Otherwise it does
   * nothing and returns Values.empty.
   */
  public Object Application$BackPressed() throws Throwable {
    runtime.setThisForm();
    Object result;
    // CurrentUrl is read as a property and compared with the home address through the YAIL
    // equality primitive.
    if ((runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.get$Mnproperty.apply2(SYM_WEB_VIEWER1, SYM_CURRENT_URL), "http://webapp.example/application.html"), LOC_CURRENT_URL_EQ, "=") != Boolean.FALSE)) {
      Pair dialogArgs = LList.list1("");
      // Fills the dialog arguments after the message: title, the two button texts and the cancel
      // flag.
      LList.chain4(dialogArgs, "Want to Go Back Home?", "", "Yes", Boolean.TRUE);
      // The dialog's Yes answer reaches Notifier1$AfterChoosing, which closes the screen.
      result = runtime.callComponentMethod(SYM_NOTIFIER1, SYM_SHOW_CHOOSE_DIALOG, dialogArgs, LOC_BACK_PRESSED_DIALOG);
    } else if (runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_CAN_GO_BACK, LList.Empty, LList.Empty) != Boolean.FALSE) {
      result = runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_GO_BACK, LList.Empty, LList.Empty);
    } else {

      result = Values.empty;
    }
    return result;
  }

  /**
   * Each Repl thunk and its plain twin set the same properties. run passes the Repl one to
   * addComponentWithinRepl and the plain one to addToComponents.
   */
  static Object horizontal1WidthRepl() {
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_WIDTH, INT_MINUS_2, SYM_NUMBER);
  }

  static Object horizontal1Width() {
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_WIDTH, INT_MINUS_2, SYM_NUMBER);
  }

  /**
   * Label1 starts at "0" and later shows the page-load progress number.
   */
  static Object label1TextRepl() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_PROPERTY, "0", SYM_TEXT);
  }

  static Object label1Text() {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_PROPERTY, "0", SYM_TEXT);
  }

  /**
   * Label2 is a short coloured bar, height 6, whose WidthPercent follows page-load progress.
   */
  static Object label2PropsRepl() {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_BACKGROUND_COLOR, LABEL2_BACKGROUND_COLOR, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_HEIGHT, INT_6, SYM_NUMBER);
  }

  static Object label2Props() {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_BACKGROUND_COLOR, LABEL2_BACKGROUND_COLOR, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_HEIGHT, INT_6, SYM_NUMBER);
  }

  /**
   * Vertical_Arrangement2 holds Button1. Its alignment, colour and size values are passed as
   * numbers and coerced by the runtime.
   */
  static Object vertical2Props() {
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_ALIGN_HORIZONTAL, INT_3, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_ALIGN_VERTICAL, INT_2, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_BACKGROUND_COLOR, INT_16777215, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_HEIGHT, INT_MINUS_1010, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_WIDTH, INT_MINUS_2, SYM_NUMBER);
  }

  static Object vertical2PropsRepl() {
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_ALIGN_HORIZONTAL, INT_3, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_ALIGN_VERTICAL, INT_2, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_BACKGROUND_COLOR, INT_16777215, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_HEIGHT, INT_MINUS_1010, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_WIDTH, INT_MINUS_2, SYM_NUMBER);
  }

  /**
   * Appearance of the Refresh button; Button1$Click decides what a press does.
   */
  static Object button1Props() {
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_BACKGROUND_COLOR, BUTTON1_BACKGROUND_COLOR, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_SHAPE, INT_1, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_TEXT_PROPERTY, "Refresh", SYM_TEXT);
  }

  static Object button1PropsRepl() {
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_BACKGROUND_COLOR, BUTTON1_BACKGROUND_COLOR, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_SHAPE, INT_1, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_TEXT_PROPERTY, "Refresh", SYM_TEXT);
  }

  public final ModuleMethod Button1$Click;

  /**
   * Refresh handler: loads the home page again, whatever page is open.
   */
  public Object Button1$Click() {
    runtime.setThisForm();

    return runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_GO_TO_URL, LList.list1("http://webapp.example/application.html"), LOC_BUTTON1_CLICK);
  }

  /**
   * Vertical_Arrangement1 holds Web_Viewer1.
   */
  static Object vertical1PropsRepl() {
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_HEIGHT, INT_MINUS_2, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_WIDTH, INT_MINUS_2, SYM_NUMBER);
  }

  static Object vertical1Props() {
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_HEIGHT, INT_MINUS_2, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_WIDTH, INT_MINUS_2, SYM_NUMBER);
  }

  /**
   * Sets the viewer's home address to the page that Initialize and Button1$Click open, turns
   * DesktopMode on and leaves IgnoreSslErrors off.
   */
  static Object webViewer1Props() {
    runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_DESKTOP_MODE, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HOME_URL, "http://webapp.example/application.html", SYM_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_IGNORE_SSL_ERRORS, Boolean.FALSE, SYM_BOOLEAN);
  }

  static Object webViewer1PropsRepl() {
    runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_DESKTOP_MODE, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HOME_URL, "http://webapp.example/application.html", SYM_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_IGNORE_SSL_ERRORS, Boolean.FALSE, SYM_BOOLEAN);
  }

  public final ModuleMethod Web_Viewer1$ProgressChanged;

  /**
   * Drives the progress strip. For progress 40, both labels are shown, Label1's text becomes 40
   * and Label2's WidthPercent becomes 40. For progress 100 both are hidden, so the strip
   * disappears when a page finishes loading.
   */
  public Object Web_Viewer1$ProgressChanged(Object $progress) throws Throwable {
    // sanitizeComponentData converts the raw event argument before it is compared or shown.
    Object sanitizedProgress = runtime.sanitizeComponentData($progress);

    runtime.setThisForm();

    Object result;
    Object progressValue;
    if (sanitizedProgress instanceof Package) {
      progressValue = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(SYM_PROGRESS), " is not bound in the current context"), "Unbound Variable");
    } else {

      progressValue = sanitizedProgress;
    }
    // Only a value equal to 100 hides the strip; any other value, including one above 100, keeps
    // it visible.
    if ((runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(progressValue, INT_100), LOC_PROGRESS_EQ, "=") != Boolean.FALSE)) {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
      result = runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
    } else {

      runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
      Object textValue;
      if (sanitizedProgress instanceof Package) {
        textValue = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(SYM_PROGRESS), " is not bound in the current context"), "Unbound Variable");
      } else {

        textValue = sanitizedProgress;
      }
      runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_PROPERTY, textValue, SYM_TEXT);
      Object widthValue;
      if (sanitizedProgress instanceof Package) {
        widthValue = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(SYM_PROGRESS), " is not bound in the current context"), "Unbound Variable");
      } else {

        widthValue = sanitizedProgress;
      }
      // The progress value is coerced to a number for WidthPercent, after Label1 has received it
      // as text.
      result = runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_WIDTH_PERCENT, widthValue, SYM_NUMBER);
    }
    return result;
  }

  public final ModuleMethod Notifier1$AfterChoosing;

  /**
   * Closes the screen when the dialog answer equals "Yes"; any other answer returns Values.empty
   * and leaves the screen open.
   */
  public Object Notifier1$AfterChoosing(Object $choice) throws Throwable {
    Object choice = runtime.sanitizeComponentData($choice);

    runtime.setThisForm();

    if (choice instanceof Package) {
      choice = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(SYM_CHOICE), " is not bound in the current context"), "Unbound Variable");
    }
    if ((runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(choice, "Yes"), LOC_CHOICE_EQ, "=") != Boolean.FALSE))
      return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    return Values.empty;
  }

  /**
   * Registers the module and binds every ModuleMethod to one ApplicationFrame. The integer after
   * the frame is the selector ApplicationFrame switches on, so each selector here must match a
   * case there.
   */
  public Application() {
    ModuleInfo.register(this);

    ApplicationFrame frame = new ApplicationFrame();
    // The frame needs this back-reference before any ModuleMethod is called, because its apply
    // methods call through it.
    frame.application = this;

    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, SYM_ANDROID_LOG_FORM, 4097);

    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);

    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);

    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);

    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);

    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, SYM_ADD_TO_EVENTS, 8194);

    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, SYM_ADD_TO_COMPONENTS, 16388);

    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, SYM_ADD_TO_GLOBAL_VARS, 8194);

    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);

    this.send$Mnerror = new ModuleMethod(frame, 11, SYM_SEND_ERROR, 4097);

    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);

    this.dispatchEvent = new ModuleMethod(frame, 13, SYM_DISPATCH_EVENT, 16388);

    this.lookup$Mnhandler = new ModuleMethod(frame, 14, SYM_LOOKUP_HANDLER, 8194);

    // The static thunks are reassigned on every construction, so they always point at the newest
    // instance's frame.
    nullGlobalVarThunk = new ModuleMethod(frame, 15, null, 0);
    nullGlobalVarThunk.setProperty("source-location", "/tmp/runtime2958301978877517502.scm:574");

    // $define is itself exposed as a ModuleMethod, selector 16.
    this.$define = new ModuleMethod(frame, 16, "$define", 0);

    formCreationThunk = new ModuleMethod(frame, 17, null, 0);

    this.Application$Initialize = new ModuleMethod(frame, 18, SYM_APPLICATION_INITIALIZE, 0);

    this.Application$BackPressed = new ModuleMethod(frame, 19, SYM_APPLICATION_BACK_PRESSED, 0);

    horizontal1ReplThunk = new ModuleMethod(frame, 20, null, 0);

    horizontal1Thunk = new ModuleMethod(frame, 21, null, 0);

    label1ReplThunk = new ModuleMethod(frame, 22, null, 0);

    label1Thunk = new ModuleMethod(frame, 23, null, 0);

    label2ReplThunk = new ModuleMethod(frame, 24, null, 0);

    label2Thunk = new ModuleMethod(frame, 25, null, 0);

    vertical2ReplThunk = new ModuleMethod(frame, 26, null, 0);

    vertical2Thunk = new ModuleMethod(frame, 27, null, 0);

    button1ReplThunk = new ModuleMethod(frame, 28, null, 0);

    button1Thunk = new ModuleMethod(frame, 29, null, 0);

    this.Button1$Click = new ModuleMethod(frame, 30, SYM_BUTTON1_CLICK, 0);

    vertical1ReplThunk = new ModuleMethod(frame, 31, null, 0);

    vertical1Thunk = new ModuleMethod(frame, 32, null, 0);

    webViewer1ReplThunk = new ModuleMethod(frame, 33, null, 0);

    webViewer1Thunk = new ModuleMethod(frame, 34, null, 0);

    this.Web_Viewer1$ProgressChanged = new ModuleMethod(frame, 35, SYM_WEB_VIEWER1_PROGRESS_CHANGED, 4097);

    this.Notifier1$AfterChoosing = new ModuleMethod(frame, 36, SYM_NOTIFIER1_AFTER_CHOOSING, 4097);
  }

  /**
   * One-argument lookup that returns FALSE for an unbound name. dispatchEvent compares its result
   * with the incoming component.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer $result = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable failure;
    try
    {
      run($ctx);
      failure = null;
    } catch (Throwable throwable) {
      failure = throwable;
    }
    ModuleBody.runCleanup($ctx, failure, $result);
  }

  /**
   * The unchecked cast lets any Throwable, checked or not, be thrown as is. The RuntimeException
   * return type lets callers write throw rethrow(e), which ends the branch.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
    throw (T)ex;
  }

  static {
    // Each symbol goes through readResolve to get the interned instance. That instance is shared
    // with symbols made elsewhere, such as by misc.string$To$Symbol in dispatchEvent, so
    // environment keys match. Any failure is rethrown from class initialization.
    try {
      SYM_ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      SYM_AFTER_CHOOSING = (SimpleSymbol) new SimpleSymbol("AfterChoosing").readResolve();
      SYM_NOTIFIER1_AFTER_CHOOSING = (SimpleSymbol) new SimpleSymbol("Notifier1$AfterChoosing").readResolve();
      LOC_CHOICE_EQ = PairWithPosition.make(SYM_ANY, PairWithPosition.make(SYM_ANY, LList.Empty, "/tmp/1550901795416_0.046869095422040874-0/youngandroidproject/../src/io/miredex/appuser/bangkar_bhumi/Application.yail", 421987), "/tmp/1550901795416_0.046869095422040874-0/youngandroidproject/../src/io/miredex/appuser/bangkar_bhumi/Application.yail", 421982);
      SYM_CHOICE = (SimpleSymbol) new SimpleSymbol("$choice").readResolve();
      notifier$Mnclass$Mnname = new FString("com.google.appinventor.components.runtime.Notifier");
      notifier2$Mnclass$Mnname = new FString("com.google.appinventor.components.runtime.Notifier");
      SYM_PROGRESS_CHANGED = (SimpleSymbol) new SimpleSymbol("ProgressChanged").readResolve();
      SYM_WEB_VIEWER1_PROGRESS_CHANGED = (SimpleSymbol) new SimpleSymbol("Web_Viewer1$ProgressChanged").readResolve();
      SYM_WIDTH_PERCENT = (SimpleSymbol) new SimpleSymbol("WidthPercent").readResolve();
      SYM_VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      LOC_PROGRESS_EQ = PairWithPosition.make(SYM_ANY, PairWithPosition.make(SYM_ANY, LList.Empty, "/tmp/1550901795416_0.046869095422040874-0/youngandroidproject/../src/io/miredex/appuser/bangkar_bhumi/Application.yail", 393315), "/tmp/1550901795416_0.046869095422040874-0/youngandroidproject/../src/io/miredex/appuser/bangkar_bhumi/Application.yail", 393310);
      INT_100 = IntNum.make(100);
      SYM_PROGRESS = (SimpleSymbol) new SimpleSymbol("$progress").readResolve();
      webviewer$Mnclass$Mnname = new FString("com.google.appinventor.components.runtime.WebViewer");
      SYM_IGNORE_SSL_ERRORS = (SimpleSymbol) new SimpleSymbol("IgnoreSslErrors").readResolve();
      SYM_HOME_URL = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
      SYM_DESKTOP_MODE = (SimpleSymbol) new SimpleSymbol("DesktopMode").readResolve();
      webviewer$Mncomponent = new FString("com.google.appinventor.components.runtime.WebViewer");
      vertical$Mnarrangement$Mnclass$Mnname = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      SYM_VERTICAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
      vertical$Mnarrangement$Mncomponent = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      SYM_CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      SYM_BUTTON1_CLICK = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      SYM_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      LOC_BUTTON1_CLICK = PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1550901795416_0.046869095422040874-0/youngandroidproject/../src/io/miredex/appuser/bangkar_bhumi/Application.yail", 303214);
      button$Mnclass$Mnname = new FString("com.google.appinventor.components.runtime.Button");
      INT_1 = IntNum.make(1);
      SYM_SHAPE = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      BUTTON1_BACKGROUND_COLOR = IntNum.make(new int[] {-6543440,0});
      SYM_BUTTON1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      button$Mncomponent = new FString("com.google.appinventor.components.runtime.Button");
      vertical$Mnarrangement$Mncomponent2 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      INT_MINUS_1010 = IntNum.make(-1010);
      INT_16777215 = IntNum.make(16777215);
      INT_2 = IntNum.make(2);
      SYM_ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      INT_3 = IntNum.make(3);
      SYM_ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      SYM_VERTICAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement2").readResolve();
      vertical$Mnarrangement$Mncomponent3 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      label$Mnclass$Mnname = new FString("com.google.appinventor.components.runtime.Label");
      INT_6 = IntNum.make(6);
      SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      LABEL2_BACKGROUND_COLOR = IntNum.make(new int[] {-834762,0});
      SYM_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      SYM_LABEL2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      label$Mncomponent = new FString("com.google.appinventor.components.runtime.Label");
      label$Mncomponent2 = new FString("com.google.appinventor.components.runtime.Label");
      SYM_TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      SYM_LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      label$Mncomponent3 = new FString("com.google.appinventor.components.runtime.Label");
      horizontal$Mnarrangement$Mnclass$Mnname = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      INT_MINUS_2 = IntNum.make(-2);
      SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      SYM_HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
      horizontal$Mnarrangement$Mncomponent = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      SYM_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      SYM_APPLICATION_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("Application$BackPressed").readResolve();
      SYM_GO_BACK = (SimpleSymbol) new SimpleSymbol("GoBack").readResolve();
      SYM_CAN_GO_BACK = (SimpleSymbol) new SimpleSymbol("CanGoBack").readResolve();
      SYM_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      LOC_BACK_PRESSED_DIALOG = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_BOOLEAN, LList.Empty, "/tmp/1550901795416_0.046869095422040874-0/youngandroidproject/../src/io/miredex/appuser/bangkar_bhumi/Application.yail", 94512), "/tmp/1550901795416_0.046869095422040874-0/youngandroidproject/../src/io/miredex/appuser/bangkar_bhumi/Application.yail", 94507), "/tmp/1550901795416_0.046869095422040874-0/youngandroidproject/../src/io/miredex/appuser/bangkar_bhumi/Application.yail", 94502), "/tmp/1550901795416_0.046869095422040874-0/youngandroidproject/../src/io/miredex/appuser/bangkar_bhumi/Application.yail", 94497), "/tmp/1550901795416_0.046869095422040874-0/youngandroidproject/../src/io/miredex/appuser/bangkar_bhumi/Application.yail", 94491);
      SYM_SHOW_CHOOSE_DIALOG = (SimpleSymbol) new SimpleSymbol("ShowChooseDialog").readResolve();
      SYM_NOTIFIER1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      LOC_CURRENT_URL_EQ = PairWithPosition.make(SYM_ANY, PairWithPosition.make(SYM_ANY, LList.Empty, "/tmp/1550901795416_0.046869095422040874-0/youngandroidproject/../src/io/miredex/appuser/bangkar_bhumi/Application.yail", 94355), "/tmp/1550901795416_0.046869095422040874-0/youngandroidproject/../src/io/miredex/appuser/bangkar_bhumi/Application.yail", 94350);
      SYM_CURRENT_URL = (SimpleSymbol) new SimpleSymbol("CurrentUrl").readResolve();
      SYM_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      SYM_APPLICATION_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Application$Initialize").readResolve();
      LOC_GO_TO_URL = PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1550901795416_0.046869095422040874-0/youngandroidproject/../src/io/miredex/appuser/bangkar_bhumi/Application.yail", 86126);
      SYM_GO_TO_URL = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
      SYM_WEB_VIEWER1 = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
      SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SYM_SHOW_STATUS_BAR = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      SYM_SHOW_OPTIONS_MENU = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
      PRIMARY_COLOR_DARK_VALUE = IntNum.make(new int[] {-16728877,0});
      SYM_PRIMARY_COLOR_DARK = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
      PRIMARY_COLOR_VALUE = IntNum.make(new int[] {-16728877,0});
      SYM_PRIMARY_COLOR = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
      SYM_BACKGROUND_IMAGE = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      SYM_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      ABOUT_BACKGROUND_COLOR = IntNum.make(16777215);
      SYM_ABOUT_SCREEN_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("AboutScreenBackgroundColor").readResolve();
      SYM_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SYM_APPLICATION = (SimpleSymbol) new SimpleSymbol("Application").readResolve();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }
}
