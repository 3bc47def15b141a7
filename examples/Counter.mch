MACHINE Counter
SETS COLOUR = {red, green}
VARIABLES count, light
INVARIANT count : NAT & light : COLOUR
INITIALISATION count := 0 || light := red
OPERATIONS
  inc = PRE count < 10 THEN count := count + 1 END;
  cc <-- get = BEGIN cc := count END
END
