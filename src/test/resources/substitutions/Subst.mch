MACHINE Subst
INCLUDES Store, s2.Store
SETS MODE = {on, off}
VARIABLES x, y, b, f, arr, md
INVARIANT x : NAT & y : NAT & b : BOOL & f : NAT +-> NAT & arr : NAT +-> (NAT +-> NAT) & md : MODE
INITIALISATION x, y := 0, 0 || b := FALSE || f := {} || arr := {} || md := on
OPERATIONS
  all(p) = PRE p : NAT THEN
    ASSERT x : NAT THEN skip END ||
    CHOICE x := 1 OR x := 2 END ||
    IF p = 0 THEN y := 1 ELSIF p = 1 THEN y := 2 ELSE y := 3 END ||
    SELECT p = 0 THEN b := TRUE WHEN p = 1 THEN b := FALSE ELSE skip END ||
    CASE p OF EITHER 0, 1 THEN md := on OR 2 THEN md := off ELSE skip END END
  END;
  more = BEGIN
    ANY z WHERE z : NAT THEN f(z) := z END ||
    LET u, w BE u = 1 & w = 2 IN arr(u)(w) := 3 END ||
    x :( x : NAT & x > x$0 ) ||
    y :: NAT ||
    b := bool(x > 1)
  END;
  calls = BEGIN reset || add(1, 2) END;
  r <-- ask = BEGIN r <-- read(x) || s2.reset END;
  loop = WHILE x > 0 DO x := x - 1 INVARIANT x : NAT VARIANT x END
END
