MACHINE Cell
VARIABLES content
INVARIANT content : NAT
INITIALISATION content := 0
OPERATIONS
  store(x) = PRE x : NAT THEN content := x END;
  xx <-- load = BEGIN xx := content END
END
