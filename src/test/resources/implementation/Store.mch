MACHINE Store(cap)
CONSTRAINTS cap : NAT
VARIABLES stored
INVARIANT stored : NAT
INITIALISATION stored := 0
OPERATIONS
  put(v) = PRE v : NAT THEN stored := v END;
  vv <-- fetch = BEGIN vv := stored END
END
