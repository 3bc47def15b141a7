package UFC.BParser.bparser;

/** Token literal values and constants. */
public interface BParserConstants {

  /** End of File. */
  int EOF = 0;
  /** RegularExpression Id. */
  int Machine = 5;
  /** RegularExpression Id. */
  int End = 6;
  /** RegularExpression Id. */
  int Sets = 7;
  /** RegularExpression Id. */
  int Invariant = 8;
  /** RegularExpression Id. */
  int Variables = 9;
  /** RegularExpression Id. */
  int Operations = 10;
  /** RegularExpression Id. */
  int Constraints = 11;
  /** RegularExpression Id. */
  int Sees = 12;
  /** RegularExpression Id. */
  int Constants = 13;
  /** RegularExpression Id. */
  int Properties = 14;
  /** RegularExpression Id. */
  int Includes = 15;
  /** RegularExpression Id. */
  int ConcreteVariables = 16;
  /** RegularExpression Id. */
  int AbstractVariables = 17;
  /** RegularExpression Id. */
  int ConcreteConstants = 18;
  /** RegularExpression Id. */
  int AbstractConstants = 19;
  /** RegularExpression Id. */
  int Assertions = 20;
  /** RegularExpression Id. */
  int Initialisation = 21;
  /** RegularExpression Id. */
  int Refinement = 22;
  /** RegularExpression Id. */
  int Refines = 23;
  /** RegularExpression Id. */
  int Implementation = 24;
  /** RegularExpression Id. */
  int Imports = 25;
  /** RegularExpression Id. */
  int Definitions = 26;
  /** RegularExpression Id. */
  int Values = 27;
  /** RegularExpression Id. */
  int Begin = 28;
  /** RegularExpression Id. */
  int Pre = 29;
  /** RegularExpression Id. */
  int If = 30;
  /** RegularExpression Id. */
  int Then = 31;
  /** RegularExpression Id. */
  int Elsif = 32;
  /** RegularExpression Id. */
  int Else = 33;
  /** RegularExpression Id. */
  int Assert = 34;
  /** RegularExpression Id. */
  int Any = 35;
  /** RegularExpression Id. */
  int Where = 36;
  /** RegularExpression Id. */
  int Let = 37;
  /** RegularExpression Id. */
  int Be = 38;
  /** RegularExpression Id. */
  int InLetVar = 39;
  /** RegularExpression Id. */
  int Choice = 40;
  /** RegularExpression Id. */
  int OrC = 41;
  /** RegularExpression Id. */
  int Select = 42;
  /** RegularExpression Id. */
  int When = 43;
  /** RegularExpression Id. */
  int Case = 44;
  /** RegularExpression Id. */
  int Of = 45;
  /** RegularExpression Id. */
  int Either = 46;
  /** RegularExpression Id. */
  int Var = 47;
  /** RegularExpression Id. */
  int While = 48;
  /** RegularExpression Id. */
  int Do = 49;
  /** RegularExpression Id. */
  int Variant = 50;
  /** RegularExpression Id. */
  int EmptySet = 51;
  /** RegularExpression Id. */
  int EmptySequence = 52;
  /** RegularExpression Id. */
  int EmptySequenceOld = 53;
  /** RegularExpression Id. */
  int Equivalence = 54;
  /** RegularExpression Id. */
  int Subset = 55;
  /** RegularExpression Id. */
  int NotSubset = 56;
  /** RegularExpression Id. */
  int Implication = 57;
  /** RegularExpression Id. */
  int StrictSubset = 58;
  /** RegularExpression Id. */
  int NotStrictSubset = 59;
  /** RegularExpression Id. */
  int NotSetMemberShip = 60;
  /** RegularExpression Id. */
  int NotEqual = 61;
  /** RegularExpression Id. */
  int LessThanOrEqual = 62;
  /** RegularExpression Id. */
  int GreatherThanOrEqual = 63;
  /** RegularExpression Id. */
  int Relation = 64;
  /** RegularExpression Id. */
  int PartialSurjection = 65;
  /** RegularExpression Id. */
  int PartialFunction = 66;
  /** RegularExpression Id. */
  int TotalSurjection = 67;
  /** RegularExpression Id. */
  int TotalFunction = 68;
  /** RegularExpression Id. */
  int PartialBijection = 69;
  /** RegularExpression Id. */
  int PartialInjection = 70;
  /** RegularExpression Id. */
  int TotalBijection = 71;
  /** RegularExpression Id. */
  int TotalInjection = 72;
  /** RegularExpression Id. */
  int OperationReturn = 73;
  /** RegularExpression Id. */
  int DevientEgal = 74;
  /** RegularExpression Id. */
  int OpenCurly = 75;
  /** RegularExpression Id. */
  int CloseCurly = 76;
  /** RegularExpression Id. */
  int Maplet = 77;
  /** RegularExpression Id. */
  int DomainSubstraction = 78;
  /** RegularExpression Id. */
  int DomainRestriction = 79;
  /** RegularExpression Id. */
  int RangeSubstraction = 80;
  /** RegularExpression Id. */
  int RangeRestriction = 81;
  /** RegularExpression Id. */
  int Override = 82;
  /** RegularExpression Id. */
  int DirectProduct = 83;
  /** RegularExpression Id. */
  int PrependSequence = 84;
  /** RegularExpression Id. */
  int AppendSequence = 85;
  /** RegularExpression Id. */
  int PrefixSequence = 86;
  /** RegularExpression Id. */
  int SuffixSequence = 87;
  /** RegularExpression Id. */
  int SetIn = 88;
  /** RegularExpression Id. */
  int EqualEqual = 89;
  /** RegularExpression Id. */
  int NatRange = 90;
  /** RegularExpression Id. */
  int Power = 91;
  /** RegularExpression Id. */
  int Union = 92;
  /** RegularExpression Id. */
  int Intersection = 93;
  /** RegularExpression Id. */
  int Lambda = 94;
  /** RegularExpression Id. */
  int SuchAs = 95;
  /** RegularExpression Id. */
  int Forall = 96;
  /** RegularExpression Id. */
  int Exists = 97;
  /** RegularExpression Id. */
  int Tilde = 98;
  /** RegularExpression Id. */
  int OpenBraces = 99;
  /** RegularExpression Id. */
  int CloseBraces = 100;
  /** RegularExpression Id. */
  int Point = 101;
  /** RegularExpression Id. */
  int OpenParen = 102;
  /** RegularExpression Id. */
  int CloseParen = 103;
  /** RegularExpression Id. */
  int Comma = 104;
  /** RegularExpression Id. */
  int Or = 105;
  /** RegularExpression Id. */
  int And = 106;
  /** RegularExpression Id. */
  int Not = 107;
  /** RegularExpression Id. */
  int Skip = 108;
  /** RegularExpression Id. */
  int Minus = 109;
  /** RegularExpression Id. */
  int Plus = 110;
  /** RegularExpression Id. */
  int Product = 111;
  /** RegularExpression Id. */
  int Division = 112;
  /** RegularExpression Id. */
  int Modulo = 113;
  /** RegularExpression Id. */
  int Equal = 114;
  /** RegularExpression Id. */
  int ConcatSequence = 115;
  /** RegularExpression Id. */
  int LessThan = 116;
  /** RegularExpression Id. */
  int GreatherThan = 117;
  /** RegularExpression Id. */
  int In = 118;
  /** RegularExpression Id. */
  int DollarZero = 119;
  /** RegularExpression Id. */
  int Composition = 120;
  /** RegularExpression Id. */
  int ParallelProduct = 121;
  /** RegularExpression Id. */
  int SetMinus = 122;
  /** RegularExpression Id. */
  int CartesianProduct = 123;
  /** RegularExpression Id. */
  int Parallel = 124;
  /** RegularExpression Id. */
  int SemiColon = 125;
  /** RegularExpression Id. */
  int Prj1 = 126;
  /** RegularExpression Id. */
  int Prj2 = 127;
  /** RegularExpression Id. */
  int POW = 128;
  /** RegularExpression Id. */
  int FIN = 129;
  /** RegularExpression Id. */
  int POW1 = 130;
  /** RegularExpression Id. */
  int FIN1 = 131;
  /** RegularExpression Id. */
  int InterGen = 132;
  /** RegularExpression Id. */
  int UnionGen = 133;
  /** RegularExpression Id. */
  int UnionQuant = 134;
  /** RegularExpression Id. */
  int InterQuant = 135;
  /** RegularExpression Id. */
  int Id = 136;
  /** RegularExpression Id. */
  int Dom = 137;
  /** RegularExpression Id. */
  int Ran = 138;
  /** RegularExpression Id. */
  int Iterate = 139;
  /** RegularExpression Id. */
  int Closure = 140;
  /** RegularExpression Id. */
  int Closure1 = 141;
  /** RegularExpression Id. */
  int Card = 142;
  /** RegularExpression Id. */
  int Max = 143;
  /** RegularExpression Id. */
  int Min = 144;
  /** RegularExpression Id. */
  int Succ = 145;
  /** RegularExpression Id. */
  int Pred = 146;
  /** RegularExpression Id. */
  int Sigma = 147;
  /** RegularExpression Id. */
  int Pi = 148;
  /** RegularExpression Id. */
  int Seq = 149;
  /** RegularExpression Id. */
  int Iseq = 150;
  /** RegularExpression Id. */
  int Seq1 = 151;
  /** RegularExpression Id. */
  int Iseq1 = 152;
  /** RegularExpression Id. */
  int Perm = 153;
  /** RegularExpression Id. */
  int Conc = 154;
  /** RegularExpression Id. */
  int Front = 155;
  /** RegularExpression Id. */
  int Tail = 156;
  /** RegularExpression Id. */
  int First = 157;
  /** RegularExpression Id. */
  int Last = 158;
  /** RegularExpression Id. */
  int Size = 159;
  /** RegularExpression Id. */
  int Rev = 160;
  /** RegularExpression Id. */
  int Fnc = 161;
  /** RegularExpression Id. */
  int Rel = 162;
  /** RegularExpression Id. */
  int Bool = 163;
  /** RegularExpression Id. */
  int Nat = 164;
  /** RegularExpression Id. */
  int Nat1 = 165;
  /** RegularExpression Id. */
  int Natural = 166;
  /** RegularExpression Id. */
  int Natural1 = 167;
  /** RegularExpression Id. */
  int Int = 168;
  /** RegularExpression Id. */
  int Integer = 169;
  /** RegularExpression Id. */
  int True = 170;
  /** RegularExpression Id. */
  int False = 171;
  /** RegularExpression Id. */
  int Boolean = 172;
  /** RegularExpression Id. */
  int StringSet = 173;
  /** RegularExpression Id. */
  int MaxInt = 174;
  /** RegularExpression Id. */
  int MinInt = 175;
  /** RegularExpression Id. */
  int IDENTIFIER = 176;
  /** RegularExpression Id. */
  int String = 177;
  /** RegularExpression Id. */
  int Number = 178;

  /** Lexical state. */
  int DEFAULT = 0;
  /** Lexical state. */
  int WithinComment = 1;

  /** Literal token values. */
  String[] tokenImage = {
    "<EOF>",
    "<token of kind 1>",
    "\"/*\"",
    "\"*/\"",
    "<token of kind 4>",
    "\"MACHINE\"",
    "\"END\"",
    "\"SETS\"",
    "\"INVARIANT\"",
    "\"VARIABLES\"",
    "\"OPERATIONS\"",
    "\"CONSTRAINTS\"",
    "\"SEES\"",
    "\"CONSTANTS\"",
    "\"PROPERTIES\"",
    "\"INCLUDES\"",
    "\"CONCRETE_VARIABLES\"",
    "\"ABSTRACT_VARIABLES\"",
    "\"CONCRETE_CONSTANTS\"",
    "\"ABSTRACT_CONSTANTS\"",
    "\"ASSERTIONS\"",
    "\"INITIALISATION\"",
    "\"REFINEMENT\"",
    "\"REFINES\"",
    "\"IMPLEMENTATION\"",
    "\"IMPORTS\"",
    "\"DEFINITIONS\"",
    "\"VALUES\"",
    "\"BEGIN\"",
    "\"PRE\"",
    "\"IF\"",
    "\"THEN\"",
    "\"ELSIF\"",
    "\"ELSE\"",
    "\"ASSERT\"",
    "\"ANY\"",
    "\"WHERE\"",
    "\"LET\"",
    "\"BE\"",
    "\"IN\"",
    "\"CHOICE\"",
    "\"OR\"",
    "\"SELECT\"",
    "\"WHEN\"",
    "\"CASE\"",
    "\"OF\"",
    "\"EITHER\"",
    "\"VAR\"",
    "\"WHILE\"",
    "\"DO\"",
    "\"VARIANT\"",
    "<EmptySet>",
    "<EmptySequence>",
    "\"<>\"",
    "\"<=>\"",
    "\"<:\"",
    "\"/<:\"",
    "\"=>\"",
    "\"<<:\"",
    "\"/<<:\"",
    "\"/:\"",
    "\"/=\"",
    "\"<=\"",
    "\">=\"",
    "\"<->\"",
    "\"+->>\"",
    "\"+->\"",
    "\"-->>\"",
    "\"-->\"",
    "\">+>>\"",
    "\">+>\"",
    "\">->>\"",
    "\">->\"",
    "\"<--\"",
    "\":=\"",
    "\"[\"",
    "\"]\"",
    "\"|->\"",
    "\"<<|\"",
    "\"<|\"",
    "\"|>>\"",
    "\"|>\"",
    "\"<+\"",
    "\"><\"",
    "\"->\"",
    "\"<-\"",
    "\"/|\\\\\"",
    "\"\\\\|/\"",
    "\"::\"",
    "\"==\"",
    "\"..\"",
    "\"**\"",
    "\"\\\\/\"",
    "\"/\\\\\"",
    "\"%\"",
    "\"|\"",
    "\"!\"",
    "\"#\"",
    "\"~\"",
    "\"{\"",
    "\"}\"",
    "\".\"",
    "\"(\"",
    "\")\"",
    "\",\"",
    "\"or\"",
    "\"&\"",
    "\"not\"",
    "\"skip\"",
    "\"-\"",
    "\"+\"",
    "\"*\"",
    "\"/\"",
    "\"mod\"",
    "\"=\"",
    "\"^\"",
    "\"<\"",
    "\">\"",
    "\":\"",
    "\"$0\"",
    "\"\\u00b0\"",
    "\"//\"",
    "\"\\\\\"",
    "\"\\u20ac\"",
    "\"||\"",
    "\";\"",
    "\"prj1\"",
    "\"prj2\"",
    "\"POW\"",
    "\"FIN\"",
    "\"POW1\"",
    "\"FIN1\"",
    "\"inter\"",
    "\"union\"",
    "\"UNION\"",
    "\"INTER\"",
    "\"id\"",
    "\"dom\"",
    "\"ran\"",
    "\"iterate\"",
    "\"closure\"",
    "\"closure1\"",
    "\"card\"",
    "\"max\"",
    "\"min\"",
    "\"succ\"",
    "\"pred\"",
    "\"SIGMA\"",
    "\"PI\"",
    "\"seq\"",
    "\"iseq\"",
    "\"seq1\"",
    "\"iseq1\"",
    "\"perm\"",
    "\"conc\"",
    "\"front\"",
    "\"tail\"",
    "\"first\"",
    "\"last\"",
    "\"size\"",
    "\"rev\"",
    "\"fnc\"",
    "\"rel\"",
    "\"bool\"",
    "\"NAT\"",
    "\"NAT1\"",
    "\"NATURAL\"",
    "\"NATURAL1\"",
    "\"INT\"",
    "\"INTEGER\"",
    "\"TRUE\"",
    "\"FALSE\"",
    "\"BOOL\"",
    "\"STRING\"",
    "\"MAXINT\"",
    "\"MININT\"",
    "<IDENTIFIER>",
    "<String>",
    "<Number>",
  };

}
