MACHINE Forms
INCLUDES i.Cell
SETS COLOUR = {red, green, blue}; ITEM
CONSTANTS n, m, s1, s2, s3, word, flag, pa, big
PROPERTIES
  n : NAT & m : INT & s1 : POW(NAT) & s2 : FIN(NAT1) & s3 : POW1(NATURAL) & word : STRING &
  flag : BOOL & pa : NAT * NAT & big : INTEGER &
  n = 3 & m = -2 & s1 = {1, 2} & s2 = 1..5 & s3 = {0} & word = "hello" & pa = (1, 2) &
  big = MAXINT & flag = bool(n < m) &
  n + m * 2 - 4 / 2 mod 2 ** 2 > MININT & succ(n) = pred(n) + 2 &
  max(s1) <= min(s2) + card(s1) & SIGMA(x).(x : s1 | x) >= PI(y).(y : s1 | y) &
  NAT1 <: NATURAL & NATURAL1 <<: INTEGER & INT /<: NAT & INTEGER /<<: NAT &
  TRUE : BOOL & FALSE /= TRUE & 7 /: s1 & s1 \/ s2 = s2 /\ s1 & s1 \ s2 = s1 - s2 &
  {} <: s1 & {x | x : NAT & x < 3} <: NAT & FIN1(s1) <: POW(NAT) &
  s1 * s2 <: NAT € NAT & union({s1, s2}) = inter({s1}) &
  UNION(z).(z : s1 | {z}) = INTER(z).(z : s1 | {z, 1}) &
  !(x, y).(x : NAT & y : NAT => x + y >= 0) & #(x, y).(x : NAT & y = x & x < 3) &
  (n = 3 or not(n = 4)) & (n = 3 => m < 0) & (n = 3 <=> m < 0) &
  STRING = STRING & BOOL = {TRUE, FALSE}
VARIABLES r1, r2, f1, f2, f3, f4, f5, f6, f7, f8, sq, arr, colour
INVARIANT
  r1 : NAT <-> NAT & r2 : NAT +-> NAT & f1 : NAT --> NAT & f2 : NAT +->> NAT & f3 : NAT -->> NAT &
  f4 : NAT >+> NAT & f5 : NAT >-> NAT & f6 : NAT >+>> NAT & f7 : NAT >->> NAT &
  f8 : NAT * NAT --> NAT & sq : seq(NAT) & arr : NAT --> (NAT --> BOOL) & colour : COLOUR &
  1 |-> 2 : r1 & id(s1) <: r1 & r1~ = r2 & prj1(NAT, NAT) = prj2(NAT, NAT) &
  dom(r1) = ran(r2) & r1[s1] <: NAT & (r1 ° r2) <: NAT * NAT & (r1 >< r2) : NAT <-> NAT * NAT &
  (r1 // r2) : (NAT * NAT) <-> (NAT * NAT) & s1 <| r1 = s1 <<| r1 & r1 |> s1 = r1 |>> s1 &
  r1 <+ r2 = iterate(r1, 2) & closure(r1) = closure1(r1) & fnc(r1) : NAT --> POW(NAT) &
  rel(fnc(r1)) = r1 & %x.(x : NAT | x + 1) = f1 & f1(n) = f8(n, n) & arr(1)(2) = TRUE &
  sq = [] & sq /= <> & sq ^ [1] = sq <- 1 & 1 -> sq = sq /|\ 1 & sq \|/ 1 = front(sq) &
  size(sq) = first(sq) & last(sq) : NAT & tail(sq) = rev(sq) & sq : seq1(NAT) & sq : iseq(NAT) &
  sq : iseq1(NAT) & sq : perm(NAT) & conc([sq, sq]) = sq & colour /= red & i.v : NAT
INITIALISATION
  r1, r2, f1, f2, f3, f4, f5, f6, f7, f8, sq, arr, colour := {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, [], {}, green
OPERATIONS
  bump = BEGIN f1 :( f1 : NAT --> NAT & f1$0 <: f1 ) END
END
