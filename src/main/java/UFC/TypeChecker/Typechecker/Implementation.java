/*
 * Builds and type checks an implementation component from its parse node. The constructor
 * publishes this component's kind and BContext through globalFuncs and registers the header
 * identifier with GME. It then scans the remaining children by node name and fills the field for
 * each recognised clause. Unrecognised names are ignored, and a repeated name replaces the earlier
 * object. typeCheck restores the same shared state, then checks the context, header and refinement
 * before the optional clauses in a fixed order, and toXML writes them in that same order.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Implementation extends BComponent {
      /**
       * Each clause field stays null unless a child with the matching node name was found.
       */
      public Refine Refine2;
      public Sees Sees3;
      public Imports Imports4;
      public Sets Sets5;
      public ConcreteConstants ConcreteConstants6;
      public Properties Properties7;
      public ConcreteVariables ConcreteVariables8;
      public Values Values9;
      public Invariant Invariant10;
      public Assertions Assertions11;
      public Initialization Initialization12;
      public Operations Operations13;

      public Implementation(Noeud noeud)throws TypeCheckException
      {
        // Set before any child is constructed, so the shared state describes this component while
        // its clauses are built.
        globalFuncs.composantType = globalFuncs.COMPOSANT_IMPLEMENTATION;
        BContext0 = new BContext(noeud);
        globalFuncs.bContext = BContext0;
        Header1 = new Header(noeud.getChild(0));
        globalFuncs.GME.addMachine(Header1.getBIdentifier0().getIdent());
        int numChildren = noeud.getNumChildren();
        // Child 0 is the header, so clause scanning starts at 1; the tests are separate ifs, but
        // each name can match at most one of them.
        for (int i = 1; i < numChildren; i++)
        {
          String nodeName = noeud.getChild(i).getNodeName();
          if (nodeName.equals("Refine"))
          {
            Refine2 = new Refine(noeud.getChild(i));
          }
          if (nodeName.equals("Sees"))
          {
            Sees3 = new Sees(noeud.getChild(i));
          }
          if (nodeName.equals("Imports"))
          {
            Imports4 = new Imports(noeud.getChild(i));
          }
          if (nodeName.equals("Sets"))
          {
            Sets5 = new Sets(noeud.getChild(i));
          }
          if (nodeName.equals("ConcreteConstants"))
          {
            ConcreteConstants6 = new ConcreteConstants(noeud.getChild(i));
          }
          if (nodeName.equals("Properties"))
          {
            Properties7 = new Properties(noeud.getChild(i));
          }
          if (nodeName.equals("ConcreteVariables"))
          {
            ConcreteVariables8 = new ConcreteVariables(noeud.getChild(i));
          }
          if (nodeName.equals("Values"))
          {
            Values9 = new Values(noeud.getChild(i));
          }
          if (nodeName.equals("Invariant"))
          {
            Invariant10 = new Invariant(noeud.getChild(i));
          }
          if (nodeName.equals("Assertions"))
          {
            Assertions11 = new Assertions(noeud.getChild(i));
          }
          if (nodeName.equals("Initialisation"))
          {
            // The node name checked here is spelled Initialisation, and the substitution is that
            // node's first child rather than the node itself.
            Initialization12 = new Initialization(noeud.getChild(i).getChild(0));
          }
          if (nodeName.equals("Operations"))
          {
            Operations13 = new Operations(noeud.getChild(i));
          }
        }
      }

      /**
       * Output follows the same clause order as typeCheck, with each clause nested two spaces
       * deeper.
       */
      public void toXML(PrintStream stream, String indent)
      {
        stream.println(indent + "<Implementation>");
        BContext0.toXML(stream, indent + "  ");
        Header1.toXML(stream, indent + "  ");
        Refine2.toXML(stream, indent + "  ");
        if (Sees3 != null)
          Sees3.toXML(stream, indent + "  ");
        if (Imports4 != null)
          Imports4.toXML(stream, indent + "  ");
        if (Sets5 != null)
          Sets5.toXML(stream, indent + "  ");
        if (ConcreteConstants6 != null)
          ConcreteConstants6.toXML(stream, indent + "  ");
        if (Properties7 != null)
          Properties7.toXML(stream, indent + "  ");
        if (ConcreteVariables8 != null)
          ConcreteVariables8.toXML(stream, indent + "  ");
        if (Values9 != null)
          Values9.toXML(stream, indent + "  ");
        if (Invariant10 != null)
          Invariant10.toXML(stream, indent + "  ");
        if (Assertions11 != null)
          Assertions11.toXML(stream, indent + "  ");
        if (Initialization12 != null)
          Initialization12.toXML(stream, indent + "  ");
        if (Operations13 != null)
          Operations13.toXML(stream, indent + "  ");
        stream.println(indent + "</Implementation>");
      }

      public int getClassName()
      {
        return 1007;
      }

      public void typeCheck() throws TypeCheckException
      {
        // Restored here because other components may have changed the shared fields since
        // construction.
        globalFuncs.composantType = globalFuncs.COMPOSANT_IMPLEMENTATION;
        // ImportsDeclaration.typeCheck finds imported machines through globalFuncs.bContext, so
        // this must be set before Imports4 is checked.
        globalFuncs.bContext = BContext0;
        BContext0.typeCheck();
        Header1.typeCheck();
        // Context, header and refinement are checked first and unconditionally; any exception
        // stops the remaining clauses.
        Refine2.typeCheck();
        if (Sees3 != null)
          Sees3.typeCheck();
        if (Imports4 != null)
          Imports4.typeCheck();
        if (Sets5 != null)
          Sets5.typeCheck();
        if (ConcreteConstants6 != null)
          ConcreteConstants6.typeCheck();
        if (Properties7 != null)
          Properties7.typeCheck();
        if (ConcreteVariables8 != null)
          ConcreteVariables8.typeCheck();
        if (Values9 != null)
          Values9.typeCheck();
        if (Invariant10 != null)
          Invariant10.typeCheck();
        if (Assertions11 != null)
          Assertions11.typeCheck();
        if (Initialization12 != null)
          Initialization12.typeCheck();
        if (Operations13 != null)
          Operations13.typeCheck();
      }
}
