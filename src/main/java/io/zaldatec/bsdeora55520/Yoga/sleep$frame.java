/*
 * Dispatches the sleep form's module-method calls by argument count. Each matchN checks the
 * selector and, for some selectors, the argument types. On success it stores the arguments in the
 * CallContext and sets pc to the argument count. The matching applyN switches on the same selector
 * and forwards either to a static lambda on sleep or to an instance method of the form held in
 * $main. Selectors not handled here go to the ModuleBody superclass versions, and throwables from
 * the form leave through rethrow$ unchanged.
 */
package io.zaldatec.bsdeora55520.Yoga;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Routes calls on the sleep form's module methods, keyed by selector, to the form
 * instance or its static lambdas.
 */
public class sleep$frame extends ModuleBody
{
  /**
   * Form instance that every instance-method selector is forwarded to; it is read without a null
   * check, so it must be assigned before any such selector is applied, or a NullPointerException
   * results.
   */
  sleep $main;
  
  /**
   * Switch cases match by value, so their order is irrelevant; a new zero-argument selector needs
   * a case both here and in match0, otherwise match0 hands the call to the superclass.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
    {
    case 18: 
      // $define yields no value, so Values.empty is returned as the call's result.
      this.$main.$define();
      return Values.empty;
    case 19: 
      return sleep.lambda3();
    case 20: 
      return sleep.lambda5();
    case 22: 
      return sleep.lambda6();
    case 21: 
      return sleep.lambda4();
    case 24: 
      return sleep.lambda7();
    case 23: 
      return sleep.lambda8();
    case 26: 
      return sleep.lambda10();
    case 25: 
      return sleep.lambda9();
    case 27: 
      // Selectors 18, 27, 28, 49 and 88 are the zero-argument cases that go through $main; the
      // rest call static lambdas and work without a form instance.
      return this.$main.sleep$Initialize();
    case 29: 
      return sleep.lambda11();
    case 30: 
      return sleep.lambda12();
    case 28: 
      return this.$main.sleep$BackPressed();
    case 17: 
      return sleep.lambda2();
    case 32: 
      return sleep.lambda14();
    case 31: 
      return sleep.lambda13();
    case 34: 
      return sleep.lambda16();
    case 33: 
      return sleep.lambda15();
    case 35: 
      return sleep.lambda17();
    case 36: 
      return sleep.lambda18();
    case 37: 
      return sleep.lambda19();
    case 38: 
      return sleep.lambda20();
    case 39: 
      return sleep.lambda21();
    case 40: 
      return sleep.lambda22();
    case 41: 
      return sleep.lambda23();
    case 42: 
      return sleep.lambda24();
    case 43: 
      return sleep.lambda25();
    case 44: 
      return sleep.lambda26();
    case 45: 
      return sleep.lambda27();
    case 46: 
      return sleep.lambda28();
    case 47: 
      return sleep.lambda29();
    case 48: 
      return sleep.lambda30();
    case 50: 
      return sleep.lambda31();
    case 49: 
      return this.$main.Button1_copy$Click();
    case 52: 
      return sleep.lambda33();
    case 51: 
      return sleep.lambda32();
    case 54: 
      return sleep.lambda35();
    case 53: 
      return sleep.lambda34();
    case 55: 
      return sleep.lambda36();
    case 56: 
      return sleep.lambda37();
    case 57: 
      return sleep.lambda38();
    case 58: 
      return sleep.lambda39();
    case 59: 
      return sleep.lambda40();
    case 60: 
      return sleep.lambda41();
    case 61: 
      return sleep.lambda42();
    case 62: 
      return sleep.lambda43();
    case 63: 
      return sleep.lambda44();
    case 64: 
      return sleep.lambda45();
    case 65: 
      return sleep.lambda46();
    case 66: 
      return sleep.lambda47();
    case 67: 
      return sleep.lambda48();
    case 68: 
      return sleep.lambda49();
    case 69: 
      return sleep.lambda50();
    case 71: 
      return sleep.lambda52();
    case 70: 
      return sleep.lambda51();
    case 72: 
      return sleep.lambda53();
    case 73: 
      return sleep.lambda54();
    case 74: 
      return sleep.lambda55();
    case 75: 
      return sleep.lambda56();
    case 76: 
      return sleep.lambda57();
    case 77: 
      return sleep.lambda58();
    case 78: 
      return sleep.lambda59();
    case 79: 
      return sleep.lambda60();
    case 80: 
      return sleep.lambda61();
    case 81: 
      return sleep.lambda62();
    case 82: 
      return sleep.lambda63();
    case 83: 
      return sleep.lambda64();
    case 84: 
      return sleep.lambda65();
    case 85: 
      return sleep.lambda66();
    case 86: 
      return sleep.lambda67();
    case 87: 
      return sleep.lambda68();
    case 88: 
      return this.$main.AdMob_Banner1$AdLoaded();
    case 90: 
      return sleep.lambda70();
    case 89: 
      return sleep.lambda69();
    case 92: 
      return sleep.lambda71();
    case 93: 
      return sleep.lambda72();
    }
    // Any selector not listed above defers to ModuleBody.
    return super.apply0(method);
  }
  
  /**
   * Accepts exactly the selectors apply0 handles, with no type checks since none takes arguments;
   * it records the procedure, sets pc to 0 and returns 0 to signal a match.
   */
  public int match0(ModuleMethod proc, CallContext context)
  {
    switch (proc.selector)
    {
    case 18: 
    case 19: 
    case 20: 
    case 22: 
    case 21: 
    case 24: 
    case 23: 
    case 26: 
    case 25: 
    case 27: 
    case 29: 
    case 30: 
    case 28: 
    case 17: 
    case 32: 
    case 31: 
    case 34: 
    case 33: 
    case 35: 
    case 36: 
    case 37: 
    case 38: 
    case 39: 
    case 40: 
    case 41: 
    case 42: 
    case 43: 
    case 44: 
    case 45: 
    case 46: 
    case 47: 
    case 48: 
    case 50: 
    case 49: 
    case 52: 
    case 51: 
    case 54: 
    case 53: 
    case 55: 
    case 56: 
    case 57: 
    case 58: 
    case 59: 
    case 60: 
    case 61: 
    case 62: 
    case 63: 
    case 64: 
    case 65: 
    case 66: 
    case 67: 
    case 68: 
    case 69: 
    case 71: 
    case 70: 
    case 72: 
    case 73: 
    case 74: 
    case 75: 
    case 76: 
    case 77: 
    case 78: 
    case 79: 
    case 80: 
    case 81: 
    case 82: 
    case 83: 
    case 84: 
    case 85: 
    case 86: 
    case 87: 
    case 88: 
    case 90: 
    case 89: 
    case 92: 
    case 93: 
      // All listed selectors share this one body through case fall-through.
      context.proc = proc;
      context.pc = 0;
      return 0;
    }
    return super.match0(proc, context);
  }
  
  /**
   * Handles one-argument selectors; 4 and 6 cast their argument to Symbol and turn a
   * ClassCastException into a WrongType naming the procedure and argument position 1.
   */
  public Object apply1(ModuleMethod method, Object arg)
  {
    // The whole switch sits in a try so that any Throwable, including WrongType and checked
    // exceptions from the form, leaves through rethrow$ as the same object rather than being
    // wrapped.
    try
    {
      switch (method.selector)
      {
      case 13: 
        this.$main.processException(arg);
        // processException returns nothing, so the empty Values object is the result, as with the
        // other void calls below.
        return Values.empty;
      case 12: 
        this.$main.sendError(arg);
        return Values.empty;
      case 4: 
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg);
        }
        return this.$main.lookupInFormEnvironment(symbol);
      case 6: 
        Symbol symbol1;
        try
        {
          symbol1 = (Symbol)arg;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
        }
        // The primitive result is mapped onto the shared Boolean constants, so the result is
        // always one of those two objects.
        return this.$main.isBoundInFormEnvironment(symbol1) ? Boolean.TRUE : Boolean.FALSE;
      case 11: 
        this.$main.addToFormDoAfterCreation(arg);
        return Values.empty;
      case 2: 
        this.$main.androidLogForm(arg);
        return Values.empty;
      case 91: 
        // Selector 91 is the only one-argument case that calls an event handler on the form.
        return this.$main.ColinTreeListView1$ElementClick(arg);
      case 1: 
        return this.$main.getSimpleName(arg);
      }
      return super.apply1(method, arg);
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }
  
  /**
   * Only selectors 13, 4 and 6 check the argument's type; the others accept any object. On success
   * the argument goes into value1 and pc becomes 1. A failed check returns a nonzero code and
   * leaves the context untouched.
   */
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    switch (proc.selector)
    {
    case 13: 
      if ((value1 instanceof sleep))
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
      // Every failure at the first argument returns this same code; match4 uses the next values up
      // for positions two to four.
      return -786431;
    case 12: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 4: 
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 6: 
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 11: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 2: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 91: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 1: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    }
    return super.match1(proc, value1, context);
  }
  
  /**
   * Handles two-argument selectors; 3, 4 and 7 require a Symbol first argument and report a
   * WrongType at position 1 otherwise, while the second argument is passed through uncast.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
  {
    try
    {
      switch (method.selector)
      {
      case 10: 
        this.$main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 16: 
        return this.$main.lookupHandler(arg1, arg2);
      case 8: 
        this.$main.addToEvents(arg1, arg2);
        return Values.empty;
      case 3: 
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        this.$main.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      case 4: 
        Symbol symbol1;
        try
        {
          symbol1 = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        // Selector 4 also appears in apply1, so the same lookup accepts one or two arguments; with
        // two, the second goes to the two-parameter lookupInFormEnvironment overload.
        return this.$main.lookupInFormEnvironment(symbol1, arg2);
      case 7: 
        Symbol symbol2;
        try
        {
          symbol2 = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        this.$main.addToGlobalVarEnvironment(symbol2, arg2);
        return Values.empty;
      }
      return super.apply2(method, arg1, arg2);
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }
  
  /**
   * Selectors 10, 16 and 8 accept any pair; 3, 4 and 7 check only that the first value is a
   * Symbol, leaving the second unchecked.
   */
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    switch (proc.selector)
    {
    case 10: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 16: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 8: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 3: 
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 4: 
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 7: 
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      }
      return -786431;
    }
    return super.match2(proc, value1, value2, context);
  }
  
  /**
   * Selector 9 forwards four uncast values; selector 14 casts each argument in turn, so the first
   * failing cast decides which position WrongType reports. For example, a String first argument
   * fails at position 1 before the rest are examined.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    try
    {
      switch (method.selector)
      {
      case 9: 
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 14: 
        Component component;
        try
        {
          component = (Component)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String name;
        try
        {
          name = (String)arg2;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try
        {
          eventName = (String)arg3;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try
        {
          args = (Object[])arg4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        return this.$main.dispatchEvent(component, name, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      case 15: 
        // Case 15 reuses component, name and args declared under case 14, because all cases share
        // one switch scope. Moving or renaming those declarations breaks this case.
        try
        {
          component = (Component)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
        }
        try
        {
          name = (String)arg2;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
        }
        // Compares by identity with Boolean.FALSE, so only that exact object means false; null,
        // any other object, and even a separately constructed Boolean false all yield true. This
        // argument is never cast, so it cannot raise WrongType.
        boolean notAlreadyHandled = arg3 != Boolean.FALSE;
        try
        {
          args = (Object[])arg4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
        }
        this.$main.dispatchGenericEvent(component, name, notAlreadyHandled, args);
        // dispatchGenericEvent returns nothing, so unlike selector 14 no Boolean is produced.
        return Values.empty;
      }
      return super.apply4(method, arg1, arg2, arg3, arg4);
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }
  
  /**
   * Tests arguments left to right and stores each one in the context as soon as it passes, so a
   * failure after the first check leaves earlier values written while proc and pc stay unset. Each
   * failing position returns its own code, from -786431 for the first to -786428 for the fourth.
   */
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (proc.selector)
    {
    // Selector 9 stores all four values without any type check.
    case 9: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    case 14: 
      if ((value1 instanceof sleep))
      {
        context.value1 = value1;
        if ((value2 instanceof Component))
        {
          context.value2 = value2;
          if ((value3 instanceof String))
          {
            context.value3 = value3;
            if ((value4 instanceof String))
            {
              context.value4 = value4;
              context.proc = proc;
              context.pc = 4;
              return 0;
            }
            return -786428;
          }
          return -786429;
        }
        return -786430;
      }
      return -786431;
    // Selector 15 checks only the first three positions and stores the fourth unchecked, so it can
    // never fail with the fourth-position code.
    case 15: 
      if ((value1 instanceof sleep))
      {
        context.value1 = value1;
        if ((value2 instanceof Component))
        {
          context.value2 = value2;
          if ((value3 instanceof String))
          {
            context.value3 = value3;
            context.value4 = value4;
            context.proc = proc;
            context.pc = 4;
            return 0;
          }
          return -786429;
        }
        return -786430;
      }
      return -786431;
    }
    return super.match4(proc, value1, value2, value3, value4, context);
  }
  
  // Rethrows any throwable unchecked, so checked exceptions pass through methods that do not declare them.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // Because T is erased, this cast does no runtime check and the original object is thrown; the
    // declared RuntimeException is never returned, which lets callers write throw rethrow$(...) to
    // satisfy the compiler.
    throw (T) thrown;
  }
}
