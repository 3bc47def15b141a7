/*
 * Command-line entry point that reads a machine name, an optional search path and an optional
 * output directory, then runs BChecker.startTypeChecking. Each Start collected in the result list
 * is then written as XML to a file named after its component. Any of the listed parser, type-check
 * or I/O exceptions ends the run with its message printed to standard output.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.AfterParserException;
import UFC.BParser.bparser.BParserException;
import UFC.BParser.bparser.ParseException;
import UFC.BParser.bparser.TokenMgrError;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.StringTokenizer;

public class ConsoleTypeChecker {
  public static void main(String[] args) {

    try{
      String[] path= {"."};
      String outputDir=".";
      switch(args.length){
        // Falls through into case 2, so three arguments also set the path.
        case 3:         // outputDirectory
          outputDir=args[2];
        case 2:         // path
          // Splits on the platform path separator: on Unix, "lib:src" gives {"lib","src"}, and an
          // empty string gives an empty array.
          StringTokenizer tokenizer = new StringTokenizer(args[1],File.pathSeparator);
          int count=tokenizer.countTokens();
          path=new String[count];
          for(int i=0;tokenizer.hasMoreTokens(); i++){
            path[i] = tokenizer.nextToken();
          }
          break;
        case 1:         // machine
        default:
          break;
      }

      LinkedList Result = new LinkedList();
      BChecker.startTypeChecking(args[0],path,outputDir,Result,true);
      Start start;
      String FileName;
      for (ListIterator e = Result.listIterator(0);e.hasNext();){
        start=(Start)e.next();
        // With output directory "out" and component M this gives out/M.xml; FileOutputStream
        // replaces any existing file of that name.
        FileName=outputDir+File.separator+start.getComponentName()+".xml";
        System.out.println("Traduction XML : "+FileName);
        PrintStream xml = new PrintStream(new FileOutputStream(FileName));
        start.toXML(xml,"");
        xml.close();
      }

    } catch(TokenMgrError error) {
      System.out.println(error.getMessage());
    } catch(BParserException ex){
      System.out.println(ex.getMessage());
    } catch (ParseException ex1) {
      System.out.println(ex1.getMessage());
    } catch (AfterParserException ex2) {
      System.out.println(ex2.getMessage());
    } catch (TypeCheckException ex3) {
      System.out.println(ex3.getMessage());
    } catch (FileNotFoundException ex4) {
      System.out.println(ex4.getMessage());
    } catch (IOException ex5) {
      System.out.println(ex5.getMessage());
    }
  }
}
