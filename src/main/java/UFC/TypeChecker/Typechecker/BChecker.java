/*
 * Type-checks a B component file after first checking, recursively, the component it refines and
 * every component it references. startTypeChecking calls globalFuncs.initialise once and then
 * hands over to typeChecking, which calls itself for each dependency it finds. typeChecking parses
 * the file and finds each dependency's file with findInDirSearch. It checks any dependency that
 * everParsed does not find in srcFiles, then copies that dependency's parameters, entities and
 * operations into this component's BContext as abstract or extern members. srcFiles is shared
 * through the whole recursion, and the static Graphe records reference edges from every call. When
 * anything was pulled in, the component is parsed again and the gathered context fields are moved
 * onto the new tree before its typeCheck runs.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.AfterParserException;
import UFC.BParser.bparser.BParser;
import UFC.BParser.bparser.BParserException;
import UFC.BParser.bparser.Noeud;
import UFC.BParser.bparser.ParseException;
import UFC.BParser.bparser.TokenMgrError;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

public class BChecker {
        /**
         * Top-level entry: globalFuncs.initialise runs once here, and recursive checks call
         * typeChecking directly, so it is not repeated for each nested component.
         */
        public static Start startTypeChecking (String ComponentName,
                                               String[] DirSearch,
                                               String outLoc,
                                               LinkedList srcFiles,
                                               boolean outputDescription) throws TokenMgrError, BParserException,
                                       ParseException, AfterParserException, TypeCheckException,
                                       FileNotFoundException, IOException {
                globalFuncs.initialise();
                return typeChecking (ComponentName, DirSearch, outLoc, srcFiles, outputDescription);
        }

        /**
         * Parses ComponentName, folds in what its refined and referenced components declare,
         * type-checks it, and returns the tree that was actually checked: the first parse, or the
         * second parse when reparse was set. Nested calls always pass false for outputDescription,
         * so only the top-level call can enable it. Any TypeCheckException leaving this method
         * carries a message that starts with "#".
         */
        public static Start typeChecking (String ComponentName,
                                          String[] DirSearch,
                                          String outLoc,
                                          LinkedList srcFiles,
                                          boolean outputDescription) throws TokenMgrError, BParserException,
                                  ParseException, AfterParserException, TypeCheckException,
                                  FileNotFoundException, IOException {

                try {
                        // Set to 1 when a refined component is checked from disk or when at least
                        // one reference exists; it selects the second-parse path at the end.
                        int reparse = 0;
                        // The raw tree Root is kept because it is turned into a Start twice when
                        // reparse is set.
                        Noeud Root = BParser.analyse(new File (ComponentName));
                        globalFuncs.outputDescription = outputDescription;
                        String ref = null;
                        // The new list is passed down to every recursive call, so all levels of
                        // one run share it even when the caller passed null.
                        if (srcFiles == null)
                                srcFiles=new LinkedList();

                        System.out.println ("Parsing " + ComponentName);
                        Start sRoot = new Start (Root);
                        String compfile = sRoot.getComponentName();
                        // Adds this component as a node of the dependency graph before the
                        // reference loop adds edges from it.
                        Graphe.addComponent(compfile);
                        // The context is stored under the header identifier and also made the
                        // current globalFuncs.bContext while dependencies are resolved.
                        globalFuncs.parsedComponentContexts.put(sRoot.BComponent0.Header1.BIdentifier0, sRoot.BComponent0.BContext0);
            globalFuncs.bContext = sRoot.BComponent0.BContext0;


            if (sRoot.BComponent0.getBContext0().AbstractBComponent0 != null) {
                                // Only the last dotted segment of the refined entity's name is
                                // used, for example "a.Ctrl" gives "Ctrl".
                                ref = componentName(sRoot.BComponent0.BContext0.AbstractBComponent0.EntityName0.ident);
                                // everParsed returns the refined component's position in srcFiles,
                                // or -1 when it has not been checked yet in this run.
                                int calc = everParsed(ref, srcFiles);

                                if(calc==-1) {
                                        // The refined component is looked up under its bare name,
                                        // trying .mch, .ref and then .imp in each directory.
                                        String adresse = findInDirSearch(ref, DirSearch);
                                        if (adresse == null || adresse.equals("")) {
                                                // The catch at the end of this method adds the "#
                                                // <path> :" location to this message.
                                                throw new TypeCheckException("Component inexistant:\n");
                                        }
                                        reparse = 1;

                                        System.out.println ("Refined file found : "+ref);

                                        // The nested check runs between globalFuncs.save/empty and
                                        // globalFuncs.restore, so the static state this level
                                        // built up is put back afterwards.
                                        globalFuncs.save();
                                        globalFuncs.empty();
                                        // The nested call adds the refined component's Start to
                                        // srcFiles, so a later reference to the same name in this
                                        // run takes the branch that reuses it.
                                        Start dRoot = typeChecking(adresse,DirSearch, outLoc, srcFiles, false);
                                        globalFuncs.restore();
                                        System.out.println ("Refined file checked : "+ref);


                                        // The refined component's local parameters, entities and
                                        // operations become this component's abstract ones, and
                                        // each assignment replaces whatever was in the field
                                        // before.
                                        if (dRoot.BComponent0.getBContext0().LocalParameters4!=null) {
                                                ListIterator abstrit = dRoot.BComponent0.getBContext0().LocalParameters4.LocalParameter0.listIterator(0);
                                                sRoot.BComponent0.getBContext0().AbstractParameters1 = new AbstractParameters(abstrit);
                                        }
                                        if (dRoot.BComponent0.getBContext0().LocalEntities5!=null) {
                                                ListIterator abstrit = dRoot.BComponent0.getBContext0().LocalEntities5.LocalEntity0.listIterator(0);
                                                sRoot.BComponent0.getBContext0().AbstractEntities2 = new AbstractEntities(abstrit);
                                        }
                                        // The refined component's own abstract entities are
                                        // appended as well, so abstract entities build up along a
                                        // chain of refinements, even through one with no entities
                                        // of its own.
                                        if (dRoot.BComponent0.getBContext0().AbstractEntities2!=null) {
                                                ListIterator abstrit = dRoot.BComponent0.getBContext0().AbstractEntities2.AbstractEntity0.listIterator(0);
                                                if (sRoot.BComponent0.getBContext0().AbstractEntities2 == null)
                                                        sRoot.BComponent0.getBContext0().AbstractEntities2 = new AbstractEntities(abstrit);
                                                else
                                                        sRoot.BComponent0.getBContext0().AbstractEntities2.add(abstrit);
                                        }
                                        if (dRoot.BComponent0.getBContext0().LocalOperations6!=null) {
                                                ListIterator abstrit = dRoot.BComponent0.getBContext0().LocalOperations6.LocalOperation0.listIterator(0);
                                                sRoot.BComponent0.getBContext0().AbstractOperations3 = new AbstractOperations(abstrit);
                                        }
                                }
                                else {
                                        // Reuses the Start already stored instead of checking
                                        // again; this branch copies only local parameters,
                                        // entities and operations, and it leaves reparse
                                        // unchanged.
                                        Start dRoot= (Start)srcFiles.get(calc);

                                        if (dRoot.BComponent0.getBContext0().LocalParameters4!=null) {
                                                ListIterator abstrit = dRoot.BComponent0.getBContext0().LocalParameters4.LocalParameter0.listIterator(0);
                                                sRoot.BComponent0.getBContext0().AbstractParameters1 = new AbstractParameters(abstrit);
                                        }
                                        if (dRoot.BComponent0.getBContext0().LocalEntities5!=null) {
                                                ListIterator abstrit = dRoot.BComponent0.getBContext0().LocalEntities5.LocalEntity0.listIterator(0);
                                                sRoot.BComponent0.getBContext0().AbstractEntities2 = new AbstractEntities(abstrit);
                                        }
                                        if (dRoot.BComponent0.getBContext0().LocalOperations6!=null) {
                                                ListIterator abstrit = dRoot.BComponent0.getBContext0().LocalOperations6.LocalOperation0.listIterator(0);
                                                sRoot.BComponent0.getBContext0().AbstractOperations3 = new AbstractOperations(abstrit);
                                        }
                                }
                        }
                        // Walks every reference entry built from the SEES, USES, INCLUDES and
                        // IMPORTS clauses, in clause order.
                        if (sRoot.BComponent0.BContext0.ReferencedBComponents7 != null) {
                                ListIterator li = sRoot.BComponent0.BContext0.ReferencedBComponents7.ReferencedBComponent0.listIterator(0);
                                while (li.hasNext()) {
                                        // Any reference at all forces the second parse, even when
                                        // the referenced component was already in srcFiles.
                                        reparse = 1;
                                        ReferencedBComponent ref1 = (ReferencedBComponent) li.next();
                                        String dependanceMachine = ref1.EntityName0.ident;
                                        // For "inst.Ctrl", ref is "Ctrl" and instanceMachine is
                                        // "inst"; a name with no dot gives ref equal to the whole
                                        // name and instance "NoName".
                                        ref = componentName(dependanceMachine);
                                        String instanceMachine = componentInstance(dependanceMachine);
                                        // File preference is the implementation ref_imp first,
                                        // then the highest-numbered refinement ref_refN, then the
                                        // machine under its bare name.
                                        String Fichier = findInDirSearch(ref+"_imp", DirSearch);

                                        if (Fichier == null) {
                                                int Increment = 0;
                                                // Counts up from ref_ref0 until a name is missing:
                                                // with Ctrl_ref0 and Ctrl_ref1 present, the loop
                                                // stops at Increment 2, and the decrement makes it
                                                // 1. Because the count must start at 0 and be
                                                // contiguous, a gap ends the search early.
                                                Fichier = findInDirSearch(ref+"_ref"+Increment, DirSearch);
                                                while (Fichier != null) {
                                                        Increment++;
                                                        Fichier = findInDirSearch(ref+"_ref"+Increment, DirSearch);
                                                }
                                                Increment--;
                                                // -1 means even ref_ref0 was missing, so the bare
                                                // machine name is the last option, and it must
                                                // exist.
                                                if (Increment == -1) {
                                                        System.out.println ("Warning aucun raffinement ni implementation pour la machine : " + ref);
                                                        Fichier = findInDirSearch (ref, DirSearch);
                                                        if (Fichier == null)
                                                                throw new TypeCheckException("Unknown File : " + ref);
                                                }
                                                else {
                                                        // The loop exits with Fichier null, so the lookup is
                                                        // repeated for the last index that did exist.
                                                        Fichier = findInDirSearch(ref+"_ref"+Increment, DirSearch);
                                                }
                                        }
                                        // everParsed compares ref with the header identifier of
                                        // each stored Start, not with the file name chosen above.
                                        int calc = everParsed(ref, srcFiles);
                                        System.out.println("Reference found:"+ref);
                                        // The node must exist before the edge from this component
                                        // to it is added.
                                        Graphe.addComponent(ref);
                                        // If the dependency from this component to ref is
                                        // rejected, or closes a cycle of references, the check is
                                        // aborted.
                                        if(!Graphe.addDependance(compfile, ref) || Graphe.searchCycle()) throw new TypeCheckException("Crackage");
                                        // As with refinement, only a component not yet in srcFiles
                                        // is checked again, and the same save/empty/restore
                                        // bracket protects this level's globalFuncs state.
                                        if(calc==-1) {
                                                System.out.println ("Referenced file found : "+ref);
                                                globalFuncs.save();
                                                globalFuncs.empty();
                                                Start dRoot = typeChecking(Fichier, DirSearch, outLoc, srcFiles, false);
                                                globalFuncs.restore();
                                                System.out.println ("Referenced file checked : "+ref);

                                                int dependance = -1;
                                                // Maps the reference type to a provenance code;
                                                // every other type keeps -1.
                                                switch (ref1.TypeReference1.type) {
                                                case TypeReference.IMPORTS: dependance=Description.COMPOSANT_IMPORTE;
                                                        break;
                                                case TypeReference.SEES: dependance=Description.COMPOSANT_VU;
                                                        break;
                                                case TypeReference.INCLUDES: dependance=Description.COMPOSANT_INCLUS;
                                                        break;
                                                default:;
                                                        break;
                                                }

                                                // An empty container is created up front so the add
                                                // calls below always have a target, even when the
                                                // referenced component exports no entities.
                                                if (sRoot.BComponent0.getBContext0().ExternEntities8 == null)
                                                        sRoot.BComponent0.getBContext0().ExternEntities8 = new ExternEntities();

                                                // An implementation passes on both its abstract
                                                // entities and the extern entities it gathered from
                                                // its own references, so visibility carries through
                                                // the chain. A machine or refinement passes on only
                                                // its local entities. The three add overloads are
                                                // told apart by argument order, so the order
                                                // matters.
                                                if (dRoot.BComponent0 instanceof Implementation) {
                                                        if (dRoot.BComponent0.getBContext0().AbstractEntities2!=null) {
                                                                ListIterator ExternVariables = dRoot.BComponent0.getBContext0().AbstractEntities2.AbstractEntity0.listIterator(0);
                                                                sRoot.BComponent0.getBContext0().ExternEntities8.add(ExternVariables, ref, instanceMachine, dependance);
                                                        }
                                                        if (dRoot.BComponent0.getBContext0().ExternEntities8!=null) {
                                                                ListIterator ExternVariables = dRoot.BComponent0.getBContext0().ExternEntities8.ExternEntity0.listIterator(0);
                                                                sRoot.BComponent0.getBContext0().ExternEntities8.add(ref, instanceMachine, ExternVariables, dependance);
                                                        }
                                                }
                                                else {
                                                        if (dRoot.BComponent0.getBContext0().LocalEntities5!=null) {
                                                                ListIterator ExternVariables = dRoot.BComponent0.getBContext0().LocalEntities5.LocalEntity0.listIterator(0);
                                                                sRoot.BComponent0.getBContext0().ExternEntities8.add(ref, ExternVariables, instanceMachine, dependance);
                                                        }
                                                }
                                                // The referenced component's local operations become
                                                // extern operations tagged with ref and the instance
                                                // prefix, and the first one creates the container
                                                // through the three-argument constructor.
                                                if (dRoot.BComponent0.getBContext0().LocalOperations6!=null) {
                                                        ListIterator ExternOps = dRoot.BComponent0.getBContext0().LocalOperations6.LocalOperation0.listIterator(0);
                                                        if (sRoot.BComponent0.getBContext0().ExternOperations9 == null) {
                                                                sRoot.BComponent0.getBContext0().ExternOperations9 = new ExternOperations (ExternOps, ref, instanceMachine);
                                                        }
                                                        else
                                                                sRoot.BComponent0.getBContext0().ExternOperations9.add (ExternOps, ref, instanceMachine);
                                                }
                                                // Operations the referenced component itself got
                                                // from its references are passed on as well, with
                                                // the same ref and instance tags.
                                                if (dRoot.BComponent0.getBContext0().ExternOperations9!=null) {
                                                        ListIterator ExternOperations= dRoot.BComponent0.getBContext0().ExternOperations9.ExternOperation0.listIterator(0);
                                                        if (sRoot.BComponent0.getBContext0().ExternOperations9 == null)
                                                                sRoot.BComponent0.getBContext0().ExternOperations9 = new ExternOperations();
                                                        sRoot.BComponent0.getBContext0().ExternOperations9.add(ref, ExternOperations, instanceMachine);
                                                }
                                                // Every entry whose full name, instance prefix
                                                // included, matches this reference receives the
                                                // referenced component's local parameters, so
                                                // repeated references to the same name are all
                                                // filled.
                                                Iterator refIt = sRoot.BComponent0.getBContext0().ReferencedBComponents7.ReferencedBComponent0.iterator();
                                                while (refIt.hasNext()) {
                                                        ReferencedBComponent otherRef = (ReferencedBComponent) refIt.next();
                                                        if (otherRef.EntityName0.ident.equals(dependanceMachine)) {
                                                                otherRef.setLocalParameters3(dRoot.BComponent0.getBContext0().getLocalParameters4());
                                                        }
                                                }
                                        }
                                        else {
                                                // Same copying as the branch above, but taken from
                                                // the Start stored in srcFiles without a new check;
                                                // here the operations container is always created
                                                // empty before the first add.
                                                Start dRoot= (Start)srcFiles.get(calc);
                                                int dependance = -1;
                                                switch (ref1.TypeReference1.type) {
                                                case TypeReference.IMPORTS: dependance=Description.COMPOSANT_IMPORTE;
                                                        break;
                                                case TypeReference.SEES: dependance=Description.COMPOSANT_VU;
                                                        break;
                                                case TypeReference.INCLUDES: dependance=Description.COMPOSANT_INCLUS;
                                                        break;
                                                default:;
                                                        break;
                                                }
                                                if (sRoot.BComponent0.getBContext0().ExternEntities8 == null) {
                                                        sRoot.BComponent0.getBContext0().ExternEntities8 = new ExternEntities();
                                                }
                                                if (dRoot.BComponent0 instanceof Implementation) {
                                                        if (dRoot.BComponent0.getBContext0().AbstractEntities2!=null) {
                                                                ListIterator ExternVariables = dRoot.BComponent0.getBContext0().AbstractEntities2.AbstractEntity0.listIterator(0);
                                                                sRoot.BComponent0.getBContext0().ExternEntities8.add(ExternVariables, ref, instanceMachine, dependance);
                                                        }
                                                        if (dRoot.BComponent0.getBContext0().ExternEntities8!=null) {
                                                                ListIterator ExternVariables = dRoot.BComponent0.getBContext0().ExternEntities8.ExternEntity0.listIterator(0);
                                                                sRoot.BComponent0.getBContext0().ExternEntities8.add(ref, instanceMachine, ExternVariables, dependance);
                                                        }
                                                }
                                                else {
                                                        if (dRoot.BComponent0.getBContext0().LocalEntities5!=null) {
                                                                ListIterator ExternVariables = dRoot.BComponent0.getBContext0().LocalEntities5.LocalEntity0.listIterator(0);
                                                                sRoot.BComponent0.getBContext0().ExternEntities8.add(ref, ExternVariables, instanceMachine, dependance);
                                                        }
                                                }
                                                if (dRoot.BComponent0.getBContext0().LocalOperations6!=null) {
                                                        ListIterator ExternOps = dRoot.BComponent0.getBContext0().LocalOperations6.LocalOperation0.listIterator(0);
                                                        if (sRoot.BComponent0.getBContext0().ExternOperations9 == null)
                                                                sRoot.BComponent0.getBContext0().ExternOperations9 = new ExternOperations();
                                                        sRoot.BComponent0.getBContext0().ExternOperations9.add (ExternOps, ref, instanceMachine);
                                                }
                                                if (dRoot.BComponent0.getBContext0().ExternOperations9 != null) {
                                                        ListIterator ExternOperations = dRoot.BComponent0.getBContext0().ExternOperations9.ExternOperation0.listIterator(0);
                                                        if (sRoot.BComponent0.getBContext0().ExternOperations9 == null)
                                                                sRoot.BComponent0.getBContext0().ExternOperations9 = new ExternOperations();
                                                        sRoot.BComponent0.getBContext0().ExternOperations9.add(ref, ExternOperations, instanceMachine);
                                                }
                                                Iterator refIt = sRoot.BComponent0.getBContext0().ReferencedBComponents7.ReferencedBComponent0.iterator();
                                                while (refIt.hasNext()) {
                                                        ReferencedBComponent otherRef = (ReferencedBComponent) refIt.next();
                                                        if (otherRef.EntityName0.ident.equals(dependanceMachine)) {
                                                                otherRef.setLocalParameters3(dRoot.BComponent0.getBContext0().getLocalParameters4());
                                                        }
                                                }
                                        }
                                }
                        }
                        // Second pass: a fresh Start is built from the same Root, and the context
                        // collected on the first tree is moved onto it before checking.
                        if(reparse==1) {
                                System.out.println ("Seconde parsing : "+sRoot.getComponentName());
                                globalFuncs.save();
                                Start SecondRoot = new Start (Root);
                                globalFuncs.empty();
                                globalFuncs.restore();
                                // Removes any Start already stored under this component's name,
                                // then adds the new tree, so later everParsed lookups find the
                                // reparsed version; removal goes through the iterator while the
                                // list is walked.
                                Iterator iter = srcFiles.iterator();
                                while(iter.hasNext()) {
                                        Start test=(Start)iter.next();
                                        if(test.getComponentName().equals(sRoot.getComponentName()))
                                                iter.remove();
                                }
                                srcFiles.add(SecondRoot);
                                // A BContext built from a parse node leaves the abstract and
                                // extern fields unset, so they and the other context fields are
                                // taken by reference from the first tree. The reference list taken
                                // here is the one whose entries received local parameters above.
                                SecondRoot.BComponent0.getBContext0().AbstractParameters1 = sRoot.BComponent0.getBContext0().AbstractParameters1;
                                SecondRoot.BComponent0.getBContext0().LocalParameters4 = sRoot.BComponent0.getBContext0().LocalParameters4;
                                SecondRoot.BComponent0.getBContext0().AbstractEntities2 = sRoot.BComponent0.getBContext0().AbstractEntities2;
                                SecondRoot.BComponent0.getBContext0().AbstractOperations3 = sRoot.BComponent0.getBContext0().AbstractOperations3;
                                SecondRoot.BComponent0.getBContext0().LocalOperations6 = sRoot.BComponent0.getBContext0().LocalOperations6;
                                SecondRoot.BComponent0.getBContext0().ExternEntities8 = sRoot.BComponent0.getBContext0().ExternEntities8;
                                SecondRoot.BComponent0.getBContext0().LocalEntities5 = sRoot.BComponent0.getBContext0().LocalEntities5;
                                SecondRoot.BComponent0.getBContext0().ExternOperations9 = sRoot.BComponent0.getBContext0().ExternOperations9;
                                SecondRoot.BComponent0.getBContext0().ReferencedBComponents7 = sRoot.BComponent0.getBContext0().ReferencedBComponents7;

                                System.out.println ("Typechecking : "+SecondRoot.getComponentName());
                                // The current bContext must point at the second tree's context, or
                                // the check would see the first tree's context.
                                globalFuncs.bContext=SecondRoot.BComponent0.BContext0;
                                // The absolute path of this file is stored just before typeCheck.
                                globalFuncs.ComponentName = (new File(ComponentName)).getAbsolutePath();
                                SecondRoot.typeCheck();
                                return SecondRoot;
                        }
                        else {
                                // With no refinement checked from disk and no references, the
                                // first tree is stored and checked as it is.
                                srcFiles.add(sRoot);
                                System.out.println ("Typechecking : "+sRoot.getComponentName());
                                globalFuncs.ComponentName = (new File(ComponentName)).getAbsolutePath();
                                sRoot.typeCheck();
                                return sRoot;
                        }
                }
    catch (TypeCheckException e) {
        // A message already starting with '#' was prefixed by a nested check. Only the innermost
        // level adds the "# <path> :" location, so recursion does not stack prefixes.
        // The location is this level's own file, which globalFuncs.ComponentName does not yet name
        // when the error comes before this component's own check.
        if (e.getMessage().charAt(0) != '#') {
            // The innermost failing level adds its own file path: if A.mch fails inside a check of
            // B, A's level produces "# /dir/A.mch :" followed by e.toString(). B's level then sees
            // the '#' and passes the message on unchanged.
            String n = "# " + (new File(ComponentName)).getAbsolutePath() + " :" + e.toString();
            throw new TypeCheckException (n);
        }
        throw new TypeCheckException (e.getMessage());
    }
        }

        /**
         * Linear search of the checked trees by header identifier, returning the index of the
         * first match. For a list holding A then B, looking up "B" gives 1. An empty list or no
         * match gives -1.
         */
        public static int everParsed(String fichier, LinkedList resultat) {
                ListIterator iter = resultat.listIterator(0);
                int rang=0;
                while(iter.hasNext()) {
                        Start sRoot=(Start)iter.next();
                        if(sRoot.BComponent0.Header1.BIdentifier0.ident.equals(fichier))
                                return rang;
                        rang++;
                }
                return -1;
        }

        /**
         * For each directory in order, tries nom + ".mch", then ".ref", then ".imp", and returns
         * the first path that can be opened. With directories {d1, d2}, all three names in d1 are
         * tried before any in d2. Returns null when nothing opens or DirSearch is empty.
         */
        public static String findInDirSearch (String nom, String[] DirSearch) {
                for (int i=0; i<DirSearch.length; i++) {
                        String base = DirSearch[i] + File.separator + nom;
            String[] ext = new String [3];
                        ext[0] = ".mch";
                        ext[1] = ".ref";
                        ext[2] = ".imp";

                        for (int j=0; j<3; j++) {
                                try {
                                        // Opening the stream is the existence test; it is closed
                                        // at once, and the FileNotFoundException for a missing
                                        // file is an IOException, so the catch moves on to the
                                        // next extension.
                                        new FileInputStream (base + ext[j] ).close();
                                        System.out.println ("file found : " + base + ext[j]);
                                        return base + ext[j];
                                }
                                catch (IOException e) {;}
                        }
                }
                return null;
        }

        public static String componentName(String qualifiedName) {
                // lastIndexOf returns -1 when there is no dot, so the substring starts at 0 and
                // the whole name comes back; "a.b.C" gives "C".
                return qualifiedName.substring(qualifiedName.lastIndexOf('.')+1);
        }

        public static String componentInstance(String qualifiedName) {
                try {
                        // "a.b.C" gives "a.b"; with no dot, substring(0, -1) throws
                        // StringIndexOutOfBoundsException, which the catch turns into "NoName".
                        return qualifiedName.substring(0, qualifiedName.lastIndexOf('.'));
                }
                catch (IndexOutOfBoundsException e) {
                        return "NoName";
                }
        }

        /**
         * Created once when the class loads and never replaced in this class, so components and
         * edges build up over every check in the same run.
         */
        private static Dependencies Graphe = new Dependencies();
}
