MACHINE Holder
INCLUDES c1.Cell
VARIABLES latest
INVARIANT latest : NAT & c1.content : NAT
INITIALISATION latest := 0
OPERATIONS
  keep(y) = PRE y : NAT THEN c1.store(y) || latest := y END;
  zz <-- give = BEGIN zz <-- c1.load END
END
