/*
 * Abstract base for expression nodes: subclasses supply getType, typeCheck, toXML and a class
 * code, and may override the classification queries, each of which answers false unless a subclass
 * overrides it.
 */
package UFC.TypeChecker.Typechecker;

import java.io.PrintStream;

abstract class Expression 
{
  abstract Type getType() throws TypeCheckException;
  abstract public void typeCheck() throws TypeCheckException ;
  boolean isSimpleSet() { return(false);}
  boolean isSimpleTerme() { return(false);}
  boolean isIntSetB0() { return(false);}
  boolean isIntervalB0() { return(false);}
  boolean isConcreteConstante() { return(false);}
  boolean isInputParamSet() { return(false);}
  boolean isMchParamSet() { return(false);}
  boolean isConcreteDataSet() { return(false);}
  boolean isTerme() { return(false);}
  abstract public void toXML(PrintStream out, String recur);
  abstract public int getClassName() ;
}
