MACHINE Store
VARIABLES total
INVARIANT total : NAT
INITIALISATION total := 0
OPERATIONS
  reset = BEGIN total := 0 END;
  add(a, b) = PRE a : NAT & b : NAT THEN total := a + b END;
  rr <-- read(k) = PRE k : NAT THEN rr := total + k END
END
