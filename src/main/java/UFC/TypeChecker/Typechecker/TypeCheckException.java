/*
 * Checked exception raised when a type check fails; the message passed to Exception is its only
 * state.
 */
package UFC.TypeChecker.Typechecker;

public class TypeCheckException extends Exception
{
  public TypeCheckException(String S_1)
  {
    super(S_1);
  }
  //TypeCheckException()
/*****************************/
}
//TypeCheckException
