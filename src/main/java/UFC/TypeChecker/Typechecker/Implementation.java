package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

/**
 * Implementation component. Child 0 of the node is the header. The remaining children are clauses
 * in any order, matched by node name.
 */
class Implementation extends BComponent {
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
        // Global state is set before any clause is built. typeCheck sets it again, so checking
        // does not depend on which component was built last.
        globalFuncs.composantType = globalFuncs.COMPOSANT_IMPLEMENTATION;
        BContext0 = new BContext(noeud);
        // Published globally because ImportsDeclaration.typeCheck looks up referenced components
        // through globalFuncs.bContext.
        globalFuncs.bContext = BContext0;
        Header1 = new Header(noeud.getChild(0));
        // Registers this component's own machine name with globalFuncs.GME.
        globalFuncs.GME.addMachine(Header1.getBIdentifier0().getIdent());
        int numChildren = noeud.getNumChildren();
        // The tests are independent ifs with no else. A repeated clause overwrites the earlier
        // field, and an unrecognised node name is ignored.
        for (int i = 1; i < numChildren; i++)
        {
          String nodeName = noeud.getChild(i).getNodeName();
          if (nodeName.equals((new StringBuffer()).append("Refine").toString()))
          {
            Refine2 = new Refine(noeud.getChild(i));
          }
          if (nodeName.equals((new StringBuffer()).append("Sees").toString()))
          {
            Sees3 = new Sees(noeud.getChild(i));
          }
          if (nodeName.equals((new StringBuffer()).append("Imports").toString()))
          {
            Imports4 = new Imports(noeud.getChild(i));
          }
          if (nodeName.equals((new StringBuffer()).append("Sets").toString()))
          {
            Sets5 = new Sets(noeud.getChild(i));
          }
          if (nodeName.equals((new StringBuffer()).append("ConcreteConstants").toString()))
          {
            ConcreteConstants6 = new ConcreteConstants(noeud.getChild(i));
          }
          if (nodeName.equals((new StringBuffer()).append("Properties").toString()))
          {
            Properties7 = new Properties(noeud.getChild(i));
          }
          if (nodeName.equals((new StringBuffer()).append("ConcreteVariables").toString()))
          {
            ConcreteVariables8 = new ConcreteVariables(noeud.getChild(i));
          }
          if (nodeName.equals((new StringBuffer()).append("Values").toString()))
          {
            Values9 = new Values(noeud.getChild(i));
          }
          if (nodeName.equals((new StringBuffer()).append("Invariant").toString()))
          {
            Invariant10 = new Invariant(noeud.getChild(i));
          }
          if (nodeName.equals((new StringBuffer()).append("Assertions").toString()))
          {
            Assertions11 = new Assertions(noeud.getChild(i));
          }
          // The node name is spelled "Initialisation". The substitution is taken from the node's
          // first child.
          if (nodeName.equals((new StringBuffer()).append("Initialisation").toString()))
          {
            Initialization12 = new Initialization(noeud.getChild(i).getChild(0));
          }
          if (nodeName.equals((new StringBuffer()).append("Operations").toString()))
          {
            Operations13 = new Operations(noeud.getChild(i));
          }
        }
      }

      public void toXML(PrintStream stream, String indent)
      {
        stream.println((new StringBuffer()).append(indent).append("<Implementation>").toString());
        BContext0.toXML(stream, (new StringBuffer()).append(indent).append("  ").toString());
        Header1.toXML(stream, (new StringBuffer()).append(indent).append("  ").toString());
        // Refine is used without a null check, so a Refine clause must be present. Every later
        // clause is optional.
        Refine2.toXML(stream, (new StringBuffer()).append(indent).append("  ").toString());
        if (Sees3 != null)
          Sees3.toXML(stream, (new StringBuffer()).append(indent).append("  ").toString());
        if (Imports4 != null)
          Imports4.toXML(stream, (new StringBuffer()).append(indent).append("  ").toString());
        if (Sets5 != null)
          Sets5.toXML(stream, (new StringBuffer()).append(indent).append("  ").toString());
        if (ConcreteConstants6 != null)
          ConcreteConstants6.toXML(stream, (new StringBuffer()).append(indent).append("  ").toString());
        if (Properties7 != null)
          Properties7.toXML(stream, (new StringBuffer()).append(indent).append("  ").toString());
        if (ConcreteVariables8 != null)
          ConcreteVariables8.toXML(stream, (new StringBuffer()).append(indent).append("  ").toString());
        if (Values9 != null)
          Values9.toXML(stream, (new StringBuffer()).append(indent).append("  ").toString());
        if (Invariant10 != null)
          Invariant10.toXML(stream, (new StringBuffer()).append(indent).append("  ").toString());
        if (Assertions11 != null)
          Assertions11.toXML(stream, (new StringBuffer()).append(indent).append("  ").toString());
        if (Initialization12 != null)
          Initialization12.toXML(stream, (new StringBuffer()).append(indent).append("  ").toString());
        if (Operations13 != null)
          Operations13.toXML(stream, (new StringBuffer()).append(indent).append("  ").toString());
        stream.println((new StringBuffer()).append(indent).append("</Implementation>").toString());
      }

      public int getClassName()
      {
        return 1007;
      }

      /**
       * Checks run in this fixed clause order regardless of the order in the source.
       */
      public void typeCheck() throws TypeCheckException
      {
        globalFuncs.composantType = globalFuncs.COMPOSANT_IMPLEMENTATION;
        globalFuncs.bContext = BContext0;
        BContext0.typeCheck();
        Header1.typeCheck();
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
