MACHINE Counter(ITEM, cap)
CONSTRAINTS cap : NAT1
VARIABLES count, seen
INVARIANT count : NAT & count <= cap & seen <: ITEM
INITIALISATION count := 0 || seen := {}
OPERATIONS
  inc = PRE count < cap THEN count := count + 1 END
END
