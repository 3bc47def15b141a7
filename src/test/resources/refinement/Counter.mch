MACHINE Counter(limit, ITEM)
CONSTRAINTS limit : NAT
SETS COLOUR = {red, green}
VARIABLES count, light
INVARIANT count : NAT & light : COLOUR & count <= limit
INITIALISATION count := 0 || light := red
OPERATIONS
  add(n) = PRE n : NAT & count + n <= limit THEN count := count + n END;
  cc <-- get = BEGIN cc := count END;
  ll <-- swap(l) = PRE l : COLOUR THEN ll := light || light := l END
END
