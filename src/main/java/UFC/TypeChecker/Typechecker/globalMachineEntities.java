package UFC.TypeChecker.Typechecker;

import java.util.LinkedList;
import java.util.ListIterator;

class globalMachineEntities {
	// Machine entities hashmap contains the variables and
	// the functions of each machine used in session (operations)

	/*
	      LMachine global machine entities
	ME       current machine entities

	   -	exists(String Nom_machine, LinkedList Input, LinkedList Output, String Nom_function) :
	        Checks if the function entity  already exists,

	        -	exists(String variable, String Nom_machine)  :
	                  Checks if the symbol exists in the machine entities.
	                  The variable contains the name of the variable.

	   -	addFunction(LinkedList Input, LinkedList Output, String Nom_function)
	- 		addVar(String Nom_variable)
	*/

	public LinkedList LMachine;  // Linked list of Machine entities
	/**
	 * Current machine. It joins LMachine only when the next addMachine call replaces it.
	 */
	public MachineEntities ME;

	public globalMachineEntities() {
	    LMachine = new LinkedList();
	    ME = null;
	}

	public void addMachine(String Nom_Machine) {
		// Add the previous machine in the linked list
		if (ME != null)
			LMachine.add(ME);
		ME = new MachineEntities(Nom_Machine);
	}

	/**
	 * Without a current machine, this method and addVar only print a message and record nothing.
	 */
	public void addFunction(LinkedList Input, LinkedList Output, String Nom_function) {
		if (ME != null)
			ME.addFunction(Input, Output, Nom_function);
		else
			System.out.println("Erreur\u00d4\u00f8\u03a91");
	}

	public void addVar(String Nom_Var) {
		if (ME != null)
			ME.addVar(Nom_Var);
		else
			System.out.println("Erreur\u00d4\u00f8\u03a92");
	}

	/**
	 * Searches only the finished machines in LMachine, so the current one is never found. The
	 * first machine with the given name decides, and no match gives false.
	 */
	public boolean exists (String Nom_machine, LinkedList Input, LinkedList Output, String Nom_function){
	    ListIterator LI = LMachine.listIterator(0);
	    MachineEntities machine;
	    while (LI.hasNext())
	    {
		machine = (MachineEntities) LI.next();
                if (machine.getName().compareTo(Nom_machine) == 0)
		{
		    return machine.functionExists(Input, Output, Nom_function);
		}
	    }
	    return false;
	}

	/**
	 * Same search rule as above, applied to variables.
	 */
	public boolean exists(String variable, String Nom_machine) {
	    ListIterator LI = LMachine.listIterator(0);
	    MachineEntities machine;
	    while (LI.hasNext())
	    {
		machine = (MachineEntities) LI.next();
                if (machine.getName().compareTo(Nom_machine) == 0)
		{
		    return machine.varExists(variable);
		}
	    }
	    return false;
	}
} // Class globalMachineEntities
