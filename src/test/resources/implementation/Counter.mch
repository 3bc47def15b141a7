MACHINE Counter
SETS ITEM
CONCRETE_CONSTANTS width
PROPERTIES width : NAT
VARIABLES count
INVARIANT count : NAT
INITIALISATION count := 0
OPERATIONS
  inc(n) = PRE n : NAT THEN count := count + n END;
  cc <-- get = BEGIN cc := count END
END
