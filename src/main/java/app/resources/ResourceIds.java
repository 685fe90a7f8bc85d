/*
 * Holds a fixed table of literal integers: 413 scalar constants (CONST_001 to CONST_413) and 143
 * int arrays (ARRAY_001 to ARRAY_143), all public, static and final, with no methods and no logic.
 * Nothing is computed here, so what each number means rests wholly with the code that reads it.
 * The scalars are small non-negative values from 0 to 73, many repeated. The arrays hold far
 * larger values and are mostly, though not only, in ascending order. Callers read fields by name
 * in any order, and among field reads only reading an array field forces this class to initialize.
 */
package app.resources;

/**
 * Declared abstract though it has no abstract members and no explicit constructor, so the compiler
 * adds a public no-argument constructor. The abstract modifier only blocks a direct new of this
 * class; a subclass can still be created and would inherit the fields without adding state. Every
 * member is static, so callers reach them through the class name and need no instance.
 */
public abstract class ResourceIds {
  /**
   * Each scalar here is a compile-time constant. javac copies the literal 6 into every class that
   * names CONST_001, so changing a value here does nothing for callers already compiled until they
   * are rebuilt too. For the same reason, reading a scalar does not initialize this class, and a
   * scalar can serve as a case label in a switch.
   */
  public static final int CONST_001 = 6;

  /**
   * CONST_002, CONST_010, CONST_016, CONST_022, CONST_029, CONST_037, CONST_045, CONST_054,
   * CONST_061 and CONST_068 hold 28 through 37, each one more than the last. CONST_075 breaks the
   * run with 39, and 38 appears only later, in CONST_114.
   */
  public static final int CONST_002 = 28;

  public static final int CONST_003 = 1;

  public static final int CONST_004 = 9;

  public static final int CONST_005 = 4;

  public static final int CONST_006 = 15;

  public static final int CONST_007 = 23;

  public static final int CONST_008 = 2;

  public static final int CONST_009 = 7;

  public static final int CONST_010 = 29;

  public static final int CONST_011 = 10;

  public static final int CONST_012 = 5;

  public static final int CONST_013 = 16;

  public static final int CONST_014 = 24;

  public static final int CONST_015 = 8;

  public static final int CONST_016 = 30;

  /**
   * First of many constants equal to 0, with CONST_023, CONST_030 and CONST_043 soon after. Zero
   * is also the default of any unset int field or array element, so a 0 read from elsewhere cannot
   * show whether it came from one of these names or was never assigned.
   */
  public static final int CONST_017 = 0;

  /**
   * Repeats the value 6 of CONST_001. Both inline to the same literal, so one switch cannot list
   * both as case labels (the compiler rejects duplicate labels), and no later code can tell which
   * name produced a given 6.
   */
  public static final int CONST_018 = 6;

  public static final int CONST_019 = 17;

  public static final int CONST_020 = 25;

  public static final int CONST_021 = 9;

  public static final int CONST_022 = 31;

  public static final int CONST_023 = 0;

  public static final int CONST_024 = 1;

  public static final int CONST_025 = 9;

  public static final int CONST_026 = 18;

  public static final int CONST_027 = 26;

  public static final int CONST_028 = 10;

  public static final int CONST_029 = 32;

  public static final int CONST_030 = 0;

  public static final int CONST_031 = 1;

  public static final int CONST_032 = 2;

  public static final int CONST_033 = 10;

  public static final int CONST_034 = 19;

  public static final int CONST_035 = 27;

  public static final int CONST_036 = 11;

  public static final int CONST_037 = 33;

  public static final int CONST_038 = 1;

  public static final int CONST_039 = 2;

  public static final int CONST_040 = 3;

  public static final int CONST_041 = 20;

  public static final int CONST_042 = 28;

  public static final int CONST_043 = 0;

  public static final int CONST_044 = 12;

  public static final int CONST_045 = 34;

  public static final int CONST_046 = 2;

  public static final int CONST_047 = 3;

  public static final int CONST_048 = 4;

  public static final int CONST_049 = 2;

  public static final int CONST_050 = 21;

  public static final int CONST_051 = 29;

  public static final int CONST_052 = 1;

  public static final int CONST_053 = 13;

  public static final int CONST_054 = 35;

  public static final int CONST_055 = 4;

  public static final int CONST_056 = 3;

  public static final int CONST_057 = 22;

  public static final int CONST_058 = 30;

  public static final int CONST_059 = 2;

  public static final int CONST_060 = 14;

  public static final int CONST_061 = 36;

  public static final int CONST_062 = 5;

  public static final int CONST_063 = 4;

  public static final int CONST_064 = 23;

  public static final int CONST_065 = 31;

  public static final int CONST_066 = 3;

  public static final int CONST_067 = 15;

  public static final int CONST_068 = 37;

  public static final int CONST_069 = 6;

  public static final int CONST_070 = 5;

  public static final int CONST_071 = 24;

  public static final int CONST_072 = 32;

  public static final int CONST_073 = 4;

  public static final int CONST_074 = 16;

  /**
   * Holds 39, where the run of 28, 29 ... 37 in every sixth to ninth constant above would lead one
   * to expect 38; 38 is held by CONST_114.
   */
  public static final int CONST_075 = 39;

  public static final int CONST_076 = 7;

  public static final int CONST_077 = 6;

  public static final int CONST_078 = 25;

  public static final int CONST_079 = 33;

  public static final int CONST_080 = 5;

  public static final int CONST_081 = 17;

  public static final int CONST_082 = 40;

  public static final int CONST_083 = 0;

  public static final int CONST_084 = 8;

  public static final int CONST_085 = 26;

  public static final int CONST_086 = 34;

  public static final int CONST_087 = 6;

  public static final int CONST_088 = 18;

  public static final int CONST_089 = 41;

  public static final int CONST_090 = 1;

  public static final int CONST_091 = 9;

  public static final int CONST_092 = 35;

  public static final int CONST_093 = 7;

  public static final int CONST_094 = 19;

  public static final int CONST_095 = 2;

  public static final int CONST_096 = 0;

  public static final int CONST_097 = 36;

  public static final int CONST_098 = 8;

  public static final int CONST_099 = 20;

  public static final int CONST_100 = 0;

  public static final int CONST_101 = 3;

  public static final int CONST_102 = 0;

  public static final int CONST_103 = 0;

  public static final int CONST_104 = 1;

  public static final int CONST_105 = 37;

  public static final int CONST_106 = 9;

  public static final int CONST_107 = 21;

  public static final int CONST_108 = 0;

  public static final int CONST_109 = 1;

  public static final int CONST_110 = 4;

  public static final int CONST_111 = 1;

  public static final int CONST_112 = 1;

  public static final int CONST_113 = 2;

  public static final int CONST_114 = 38;

  public static final int CONST_115 = 10;

  public static final int CONST_116 = 23;

  public static final int CONST_117 = 1;

  public static final int CONST_118 = 5;

  public static final int CONST_119 = 2;

  public static final int CONST_120 = 2;

  public static final int CONST_121 = 3;

  public static final int CONST_122 = 39;

  public static final int CONST_123 = 11;

  public static final int CONST_124 = 2;

  public static final int CONST_125 = 0;

  public static final int CONST_126 = 6;

  public static final int CONST_127 = 3;

  public static final int CONST_128 = 3;

  public static final int CONST_129 = 4;

  public static final int CONST_130 = 40;

  public static final int CONST_131 = 12;

  public static final int CONST_132 = 1;

  public static final int CONST_133 = 4;

  public static final int CONST_134 = 4;

  public static final int CONST_135 = 5;

  public static final int CONST_136 = 41;

  public static final int CONST_137 = 13;

  public static final int CONST_138 = 0;

  public static final int CONST_139 = 2;

  public static final int CONST_140 = 0;

  public static final int CONST_141 = 5;

  public static final int CONST_142 = 5;

  public static final int CONST_143 = 6;

  public static final int CONST_144 = 42;

  public static final int CONST_145 = 14;

  public static final int CONST_146 = 3;

  public static final int CONST_147 = 1;

  public static final int CONST_148 = 3;

  public static final int CONST_149 = 1;

  public static final int CONST_150 = 6;

  public static final int CONST_151 = 6;

  public static final int CONST_152 = 7;

  public static final int CONST_153 = 43;

  public static final int CONST_154 = 15;

  public static final int CONST_155 = 4;

  public static final int CONST_156 = 2;

  public static final int CONST_157 = 7;

  public static final int CONST_158 = 7;

  public static final int CONST_159 = 8;

  public static final int CONST_160 = 44;

  public static final int CONST_161 = 16;

  public static final int CONST_162 = 0;

  public static final int CONST_163 = 0;

  public static final int CONST_164 = 5;

  public static final int CONST_165 = 3;

  public static final int CONST_166 = 11;

  public static final int CONST_167 = 8;

  public static final int CONST_168 = 9;

  public static final int CONST_169 = 45;

  public static final int CONST_170 = 17;

  public static final int CONST_171 = 1;

  public static final int CONST_172 = 6;

  public static final int CONST_173 = 4;

  public static final int CONST_174 = 12;

  public static final int CONST_175 = 9;

  public static final int CONST_176 = 10;

  public static final int CONST_177 = 46;

  public static final int CONST_178 = 18;

  public static final int CONST_179 = 2;

  public static final int CONST_180 = 7;

  public static final int CONST_181 = 5;

  public static final int CONST_182 = 12;

  public static final int CONST_183 = 47;

  public static final int CONST_184 = 19;

  public static final int CONST_185 = 0;

  public static final int CONST_186 = 8;

  public static final int CONST_187 = 6;

  public static final int CONST_188 = 0;

  public static final int CONST_189 = 14;

  public static final int CONST_190 = 48;

  public static final int CONST_191 = 20;

  public static final int CONST_192 = 1;

  public static final int CONST_193 = 0;

  public static final int CONST_194 = 9;

  public static final int CONST_195 = 7;

  public static final int CONST_196 = 1;

  public static final int CONST_197 = 0;

  public static final int CONST_198 = 49;

  public static final int CONST_199 = 21;

  public static final int CONST_200 = 3;

  public static final int CONST_201 = 1;

  public static final int CONST_202 = 10;

  public static final int CONST_203 = 8;

  public static final int CONST_204 = 2;

  public static final int CONST_205 = 0;

  public static final int CONST_206 = 50;

  public static final int CONST_207 = 22;

  public static final int CONST_208 = 4;

  public static final int CONST_209 = 2;

  public static final int CONST_210 = 11;

  public static final int CONST_211 = 9;

  public static final int CONST_212 = 3;

  public static final int CONST_213 = 51;

  public static final int CONST_214 = 23;

  public static final int CONST_215 = 5;

  public static final int CONST_216 = 3;

  public static final int CONST_217 = 12;

  public static final int CONST_218 = 10;

  public static final int CONST_219 = 4;

  public static final int CONST_220 = 0;

  public static final int CONST_221 = 52;

  public static final int CONST_222 = 24;

  public static final int CONST_223 = 6;

  public static final int CONST_224 = 4;

  public static final int CONST_225 = 15;

  public static final int CONST_226 = 11;

  public static final int CONST_227 = 6;

  public static final int CONST_228 = 0;

  public static final int CONST_229 = 1;

  public static final int CONST_230 = 53;

  public static final int CONST_231 = 25;

  public static final int CONST_232 = 7;

  public static final int CONST_233 = 5;

  public static final int CONST_234 = 16;

  public static final int CONST_235 = 12;

  public static final int CONST_236 = 7;

  public static final int CONST_237 = 0;

  public static final int CONST_238 = 2;

  public static final int CONST_239 = 54;

  public static final int CONST_240 = 26;

  public static final int CONST_241 = 8;

  public static final int CONST_242 = 6;

  public static final int CONST_243 = 13;

  public static final int CONST_244 = 8;

  public static final int CONST_245 = 3;

  public static final int CONST_246 = 55;

  public static final int CONST_247 = 9;

  public static final int CONST_248 = 7;

  public static final int CONST_249 = 0;

  public static final int CONST_250 = 14;

  public static final int CONST_251 = 9;

  public static final int CONST_252 = 0;

  public static final int CONST_253 = 0;

  public static final int CONST_254 = 4;

  public static final int CONST_255 = 56;

  public static final int CONST_256 = 1;

  public static final int CONST_257 = 10;

  public static final int CONST_258 = 8;

  public static final int CONST_259 = 15;

  public static final int CONST_260 = 10;

  public static final int CONST_261 = 1;

  public static final int CONST_262 = 5;

  public static final int CONST_263 = 57;

  public static final int CONST_264 = 2;

  public static final int CONST_265 = 11;

  public static final int CONST_266 = 9;

  public static final int CONST_267 = 16;

  public static final int CONST_268 = 2;

  public static final int CONST_269 = 6;

  public static final int CONST_270 = 58;

  public static final int CONST_271 = 3;

  public static final int CONST_272 = 12;

  public static final int CONST_273 = 10;

  public static final int CONST_274 = 19;

  public static final int CONST_275 = 7;

  public static final int CONST_276 = 59;

  public static final int CONST_277 = 0;

  public static final int CONST_278 = 4;

  public static final int CONST_279 = 13;

  public static final int CONST_280 = 11;

  public static final int CONST_281 = 20;

  public static final int CONST_282 = 0;

  public static final int CONST_283 = 0;

  public static final int CONST_284 = 8;

  public static final int CONST_285 = 60;

  public static final int CONST_286 = 1;

  public static final int CONST_287 = 5;

  public static final int CONST_288 = 14;

  public static final int CONST_289 = 12;

  public static final int CONST_290 = 0;

  public static final int CONST_291 = 21;

  public static final int CONST_292 = 0;

  public static final int CONST_293 = 1;

  public static final int CONST_294 = 1;

  public static final int CONST_295 = 9;

  public static final int CONST_296 = 61;

  public static final int CONST_297 = 2;

  public static final int CONST_298 = 6;

  public static final int CONST_299 = 15;

  public static final int CONST_300 = 13;

  public static final int CONST_301 = 1;

  public static final int CONST_302 = 1;

  public static final int CONST_303 = 2;

  public static final int CONST_304 = 2;

  public static final int CONST_305 = 10;

  /**
   * Jumps from 61 in CONST_296 to 64 here. No scalar in the class holds 62 or 63, so a lookup
   * keyed by these values will find nothing for those two numbers.
   */
  public static final int CONST_306 = 64;

  public static final int CONST_307 = 3;

  public static final int CONST_308 = 7;

  public static final int CONST_309 = 16;

  public static final int CONST_310 = 14;

  public static final int CONST_311 = 2;

  public static final int CONST_312 = 0;

  public static final int CONST_313 = 3;

  public static final int CONST_314 = 3;

  public static final int CONST_315 = 11;

  public static final int CONST_316 = 65;

  public static final int CONST_317 = 4;

  public static final int CONST_318 = 8;

  public static final int CONST_319 = 17;

  public static final int CONST_320 = 15;

  public static final int CONST_321 = 1;

  public static final int CONST_322 = 0;

  public static final int CONST_323 = 4;

  public static final int CONST_324 = 4;

  public static final int CONST_325 = 12;

  public static final int CONST_326 = 66;

  public static final int CONST_327 = 5;

  public static final int CONST_328 = 9;

  public static final int CONST_329 = 18;

  public static final int CONST_330 = 16;

  public static final int CONST_331 = 2;

  public static final int CONST_332 = 1;

  public static final int CONST_333 = 5;

  public static final int CONST_334 = 5;

  public static final int CONST_335 = 13;

  public static final int CONST_336 = 67;

  public static final int CONST_337 = 6;

  public static final int CONST_338 = 19;

  public static final int CONST_339 = 17;

  public static final int CONST_340 = 3;

  public static final int CONST_341 = 6;

  public static final int CONST_342 = 6;

  public static final int CONST_343 = 14;

  public static final int CONST_344 = 68;

  public static final int CONST_345 = 7;

  public static final int CONST_346 = 20;

  public static final int CONST_347 = 18;

  public static final int CONST_348 = 7;

  public static final int CONST_349 = 7;

  public static final int CONST_350 = 15;

  public static final int CONST_351 = 69;

  public static final int CONST_352 = 8;

  public static final int CONST_353 = 21;

  public static final int CONST_354 = 19;

  public static final int CONST_355 = 1;

  public static final int CONST_356 = 0;

  public static final int CONST_357 = 8;

  public static final int CONST_358 = 8;

  public static final int CONST_359 = 16;

  public static final int CONST_360 = 70;

  public static final int CONST_361 = 0;

  public static final int CONST_362 = 22;

  public static final int CONST_363 = 20;

  public static final int CONST_364 = 2;

  public static final int CONST_365 = 1;

  public static final int CONST_366 = 9;

  public static final int CONST_367 = 9;

  public static final int CONST_368 = 17;

  public static final int CONST_369 = 71;

  public static final int CONST_370 = 1;

  public static final int CONST_371 = 23;

  public static final int CONST_372 = 21;

  public static final int CONST_373 = 3;

  public static final int CONST_374 = 2;

  public static final int CONST_375 = 10;

  public static final int CONST_376 = 18;

  public static final int CONST_377 = 72;

  public static final int CONST_378 = 0;

  public static final int CONST_379 = 2;

  public static final int CONST_380 = 24;

  public static final int CONST_381 = 22;

  public static final int CONST_382 = 4;

  public static final int CONST_383 = 0;

  public static final int CONST_384 = 11;

  public static final int CONST_385 = 19;

  /**
   * Holds 73, the largest scalar value. Since every scalar lies between 0 and 73, each one fits in
   * a byte (at most 127) if a caller narrows it, with no change of value.
   */
  public static final int CONST_386 = 73;

  public static final int CONST_387 = 1;

  public static final int CONST_388 = 3;

  public static final int CONST_389 = 25;

  public static final int CONST_390 = 23;

  public static final int CONST_391 = 5;

  public static final int CONST_392 = 0;

  public static final int CONST_393 = 1;

  public static final int CONST_394 = 12;

  public static final int CONST_395 = 20;

  public static final int CONST_396 = 2;

  public static final int CONST_397 = 4;

  public static final int CONST_398 = 26;

  public static final int CONST_399 = 7;

  public static final int CONST_400 = 1;

  public static final int CONST_401 = 2;

  public static final int CONST_402 = 13;

  public static final int CONST_403 = 21;

  public static final int CONST_404 = 0;

  public static final int CONST_405 = 5;

  public static final int CONST_406 = 27;

  public static final int CONST_407 = 0;

  public static final int CONST_408 = 8;

  public static final int CONST_409 = 2;

  public static final int CONST_410 = 3;

  public static final int CONST_411 = 14;

  public static final int CONST_412 = 22;

  /**
   * Last scalar; the array fields follow. Unlike the scalars, arrays are not compile-time
   * constants, so callers always read them from this class at run time.
   */
  public static final int CONST_413 = 1;

  /**
   * final fixes only the reference. Any code can overwrite an element such as ARRAY_001[0], and
   * every reader sees the change because they all share this one array object. The static
   * initializer builds it when the class first initializes. Its 29 values rise strictly from
   * 2130968647 to 2130969920, so valid positions run 0 to 28 and index 29 throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int[] ARRAY_001 = new int[] {2130968647, 2130968654, 2130968655, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130968966, 2130968985, 2130968986, 2130969019, 2130969152, 2130969160, 2130969166, 2130969167, 2130969171, 2130969190, 2130969213, 2130969338, 2130969568, 2130969618, 2130969625, 2130969626, 2130969763, 2130969767, 2130969906, 2130969920};

  /**
   * One value, 16842931, at position 0. The same number begins ARRAY_044, ARRAY_069 and ARRAY_102,
   * but those are separate arrays, so writing into one never alters another.
   */
  public static final int[] ARRAY_002 = new int[] {16842931};

  /**
   * One value, 16843071, which also begins ARRAY_027. The two are still separate objects.
   */
  public static final int[] ARRAY_003 = new int[] {16843071};

  /**
   * Empty, with length 0. Any index, even 0, throws ArrayIndexOutOfBoundsException, and a for-each
   * loop over it runs zero times. ARRAY_014 is also empty but is a different object, so ARRAY_004
   * == ARRAY_014 is false, while Arrays.equals on the two is true.
   */
  public static final int[] ARRAY_004 = new int[0];

  /**
   * Six values in ascending order. It shares its first two (2130968647, 2130968654) and its last
   * (2130969920) with ARRAY_001. Shared values sit at different positions, though: 2130969920 is
   * at index 5 here and index 28 in ARRAY_001.
   */
  public static final int[] ARRAY_005 = new int[] {2130968647, 2130968654, 2130968821, 2130969152, 2130969767, 2130969920};

  public static final int[] ARRAY_006 = new int[] {2130969046, 2130969197};

  /**
   * Eight values, with the one below 17 million first and the seven larger ones after it in
   * ascending order.
   */
  public static final int[] ARRAY_007 = new int[] {16842994, 2130968722, 2130968725, 2130969327, 2130969328, 2130969563, 2130969699, 2130969707};

  /**
   * Same six values in the same order as ARRAY_124, yet a distinct object. Arrays.equals reports
   * the two equal while == does not, and writing into one leaves the other unchanged.
   */
  public static final int[] ARRAY_008 = new int[] {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

  /**
   * Ends with 16843161, the value that begins ARRAY_010 and is the only element of ARRAY_125. All
   * three arrays are independent objects.
   */
  public static final int[] ARRAY_009 = new int[] {16842960, 16843161};

  public static final int[] ARRAY_010 = new int[] {16843161, 16843849, 16843850, 16843851};

  /**
   * Nine values in ascending order, three below 17 million and six above two billion. 2130969019
   * at index 3 is the same number held alone in ARRAY_047.
   */
  public static final int[] ARRAY_011 = new int[] {16842964, 16843919, 16844096, 2130969019, 2130969047, 2130969316, 2130969317, 2130969318, 2130969752};

  public static final int[] ARRAY_012 = new int[] {2130969743, 2130969744, 2130969748, 2130969749};

  /**
   * Three consecutive values, 2130969312 to 2130969314, each one more than the last.
   */
  public static final int[] ARRAY_013 = new int[] {2130969312, 2130969313, 2130969314};

  /**
   * Second empty array. Its length of 0 makes every index out of bounds, as with ARRAY_004.
   */
  public static final int[] ARRAY_014 = new int[0];

  public static final int[] ARRAY_015 = new int[] {16843033, 2130969731, 2130969903, 2130969904};

  public static final int[] ARRAY_016 = new int[] {16843074, 2130969897, 2130969898, 2130969899};

  /**
   * All seven values lie between 16842804 and 16843667 and ascend, so valid positions run 0 to 6.
   */
  public static final int[] ARRAY_017 = new int[] {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

  /**
   * Twenty-two values. 16842804 comes first and the 21 larger ones follow in ascending order, so
   * that value sits at index 0 and the rest at indexes 1 to 21.
   */
  public static final int[] ARRAY_018 = new int[] {16842804, 2130968640, 2130968641, 2130968642, 2130968643, 2130968644, 2130968999, 2130969000, 2130969001, 2130969002, 2130969004, 2130969005, 2130969006, 2130969007, 2130969023, 2130969082, 2130969118, 2130969128, 2130969241, 2130969320, 2130969809, 2130969864};

  /**
   * The two smaller values, 16842839 and 16842926, sit at indexes 0 and 1 before the long
   * ascending run of larger ones. Inserting a value anywhere other than its sorted place would
   * break that order and shift the index of every element after it.
   */
  public static final int[] ARRAY_019 = new int[] {16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968615, 2130968617, 2130968618, 2130968619, 2130968620, 2130968638, 2130968695, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968727, 2130968728, 2130968755, 2130968766, 2130968834, 2130968835, 2130968836, 2130968838, 2130968839, 2130968840, 2130968841, 2130968866, 2130968868, 2130968890, 2130968935, 2130968982, 2130968983, 2130968984, 2130968988, 2130968993, 2130969012, 2130969013, 2130969016, 2130969017, 2130969018, 2130969166, 2130969184, 2130969323, 2130969324, 2130969325, 2130969326, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969595, 2130969596, 2130969597, 2130969617, 2130969619, 2130969633, 2130969641, 2130969642, 2130969643, 2130969671, 2130969672, 2130969673, 2130969674, 2130969723, 2130969724, 2130969774, 2130969832, 2130969834, 2130969835, 2130969836, 2130969838, 2130969839, 2130969840, 2130969841, 2130969852, 2130969853, 2130969923, 2130969924, 2130969926, 2130969927, 2130969965, 2130969979, 2130969980, 2130969981, 2130969982, 2130969983, 2130969984, 2130969985, 2130969986, 2130969987, 2130969988};

  /**
   * Twenty-seven values, all above two billion, in ascending order from 2130968636 to 2130969964;
   * valid positions run 0 to 26.
   */
  public static final int[] ARRAY_020 = new int[] {2130968636, 2130968648, 2130968658, 2130968659, 2130968660, 2130968661, 2130968662, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130969168, 2130969169, 2130969240, 2130969493, 2130969497, 2130969574, 2130969576, 2130969963, 2130969964};

  public static final int[] ARRAY_021 = new int[] {16843065, 2130969157, 2130969191, 2130969196, 2130969506, 2130969691, 2130969693, 2130969935, 2130969938, 2130969945};

  public static final int[] ARRAY_022 = new int[] {2130968616, 2130968656, 2130969019, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969161, 2130969502, 2130969567, 2130969587, 2130969589, 2130969590, 2130969653};

  public static final int[] ARRAY_023 = new int[] {16843072, 2130968910, 2130969207, 2130969678, 2130969686};

  /**
   * Twenty-four values. The three smaller ones (16843039, 16843040, 16843840) come first, and then
   * 21 larger ones in ascending order.
   */
  public static final int[] ARRAY_024 = new int[] {16843039, 16843040, 16843840, 2130968656, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968687, 2130968688, 2130968689, 2130968690, 2130969135, 2130969440, 2130969441, 2130969442, 2130969587, 2130969589, 2130969590, 2130969594, 2130969678, 2130969686, 2130969690};

  /**
   * Holds a single value, so its only valid index is 0.
   */
  public static final int[] ARRAY_025 = new int[] {2130968621};

  public static final int[] ARRAY_026 = new int[] {2130969632, 2130969689};

  public static final int[] ARRAY_027 = new int[] {16843071, 16843072, 2130968731, 2130968732, 2130968733, 2130968735, 2130968736, 2130968737, 2130968926, 2130968927, 2130968929, 2130968930, 2130968932};

  /**
   * Eleven consecutive values, 2130968739 through 2130968749. The element at index i equals
   * 2130968739 + i; for example, index 4 holds 2130968743.
   */
  public static final int[] ARRAY_028 = new int[] {2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749};

  public static final int[] ARRAY_029 = new int[] {16843016, 2130968752, 2130968753, 2130968754};

  /**
   * Forty-two values. The seven smaller ones occupy indexes 0 to 6, and the 35 larger ones follow
   * in ascending order up to 2130969869 at index 41.
   */
  public static final int[] ARRAY_030 = new int[] {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968758, 2130968759, 2130968763, 2130968764, 2130968767, 2130968768, 2130968769, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968782, 2130968783, 2130968784, 2130968786, 2130968814, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130969035, 2130969158, 2130969172, 2130969176, 2130969655, 2130969678, 2130969686, 2130969696, 2130969854, 2130969869};

  public static final int[] ARRAY_031 = new int[] {2130968757, 2130968778, 2130968779, 2130968780, 2130969675, 2130969708, 2130969709};

  public static final int[] ARRAY_032 = new int[] {2130969192, 2130969194, 2130969195};

  public static final int[] ARRAY_033 = new int[] {2130968810, 2130968813};

  public static final int[] ARRAY_034 = new int[] {2130968811, 2130969471, 2130969676};

  /**
   * Twenty-four values in ascending order. The middle holds the run 2130969049 to 2130969056 at
   * indexes 4 to 11.
   */
  public static final int[] ARRAY_035 = new int[] {2130968825, 2130968826, 2130968827, 2130968933, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969064, 2130969130, 2130969496, 2130969665, 2130969667, 2130969753, 2130969906, 2130969908, 2130969909, 2130969916, 2130969919, 2130969922};

  public static final int[] ARRAY_036 = new int[] {2130969250, 2130969251};

  public static final int[] ARRAY_037 = new int[] {16843173, 16843551, 16844359, 2130968622, 2130969236};

  public static final int[] ARRAY_038 = new int[] {16843015, 2130968719, 2130968729, 2130968730};

  /**
   * A long ascending array. 16843551 sits at index 13 here, whereas in ARRAY_042 the same value
   * sits at index 15.
   */
  public static final int[] ARRAY_039 = new int[] {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968625, 2130968628, 2130968676, 2130968677, 2130968678, 2130968751, 2130968915, 2130968916, 2130968997, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969148, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969310, 2130969315, 2130969557, 2130969558, 2130969603, 2130969610, 2130969615, 2130969627, 2130969628, 2130969629, 2130969948, 2130969950, 2130969952, 2130969970};

  /**
   * Overlaps ARRAY_039 heavily but is not the same list. It has 16842965 through 16842969, which
   * ARRAY_039 lacks, and lacks entries ARRAY_039 has, such as 2130968625. Code that takes a
   * position in one cannot reuse it in the other.
   */
  public static final int[] ARRAY_040 = new int[] {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968676, 2130968677, 2130968678, 2130968751, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968912, 2130968915, 2130968916, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969148, 2130969244, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969310, 2130969311, 2130969315};

  public static final int[] ARRAY_041 = new int[] {2130968918, 2130969614};

  /**
   * Largely matches ARRAY_039 but is not a superset of it. It adds 16843189 and 16843190 just
   * after 16843072 and omits, for example, 2130969270 and 2130969293. From index 13 on, shared
   * values therefore sit two places later than in ARRAY_039, until the omissions pull them back.
   */
  public static final int[] ARRAY_042 = new int[] {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968625, 2130968628, 2130968676, 2130968677, 2130968678, 2130968751, 2130968911, 2130968915, 2130968916, 2130968981, 2130968997, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969148, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969294, 2130969295, 2130969296, 2130969297, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969310, 2130969315, 2130969557, 2130969558, 2130969603, 2130969610, 2130969615, 2130969629, 2130969741, 2130969950, 2130969952};

  public static final int[] ARRAY_043 = new int[] {2130969235, 2130969751};

  /**
   * Seven values, beginning with 16842931, the lone value of ARRAY_002.
   */
  public static final int[] ARRAY_044 = new int[] {16842931, 2130969247, 2130969248, 2130969249, 2130969298, 2130969308, 2130969309};

  /**
   * Eleven values. The middle holds 2130968960 to 2130968965 and then 2130968967 to 2130968969, so
   * 2130968966 is absent here although ARRAY_001 holds it.
   */
  public static final int[] ARRAY_045 = new int[] {2130968635, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130968967, 2130968968, 2130968969, 2130969504};

  public static final int[] ARRAY_046 = new int[] {2130968633, 2130968634, 2130968675, 2130968833, 2130969003, 2130969134, 2130969722, 2130969875};

  /**
   * A single value, 2130969019. It also appears inside ARRAY_001, ARRAY_048, ARRAY_050, ARRAY_100
   * and others, always as part of a separate array.
   */
  public static final int[] ARRAY_047 = new int[] {2130969019};

  public static final int[] ARRAY_048 = new int[] {2130968824, 2130969019, 2130969057, 2130969058, 2130969158, 2130969696, 2130969700};

  /**
   * Two consecutive values. Its first element equals the only element of ARRAY_051.
   */
  public static final int[] ARRAY_049 = new int[] {2130968679, 2130968680};

  public static final int[] ARRAY_050 = new int[] {16842766, 2130968656, 2130968657, 2130968694, 2130969019, 2130969035, 2130969072, 2130969073, 2130969158, 2130969170, 2130969495, 2130969624, 2130969655, 2130969678, 2130969686, 2130969696, 2130969959};

  /**
   * One value, equal to ARRAY_049[0]. A length check tells this array and ARRAY_049 apart: 1
   * versus 2.
   */
  public static final int[] ARRAY_051 = new int[] {2130968679};

  public static final int[] ARRAY_052 = new int[] {2130969224, 2130969321};

  public static final int[] ARRAY_053 = new int[] {2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126};

  public static final int[] ARRAY_054 = new int[] {16844082, 16844083, 16844095, 16844143, 16844144, 2130969117, 2130969127, 2130969128, 2130969129, 2130969957};

  public static final int[] ARRAY_055 = new int[] {16843017, 16843264, 2130969132};

  /**
   * Three values. ARRAY_057 is this array without its middle element 16842960, so 16842961 is at
   * index 2 here and index 1 there.
   */
  public static final int[] ARRAY_056 = new int[] {16842755, 16842960, 16842961};

  public static final int[] ARRAY_057 = new int[] {16842755, 16842961};

  /**
   * Twelve values, all below 17 million, in ascending order from 16843165 to 16844051.
   */
  public static final int[] ARRAY_058 = new int[] {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

  public static final int[] ARRAY_059 = new int[] {16843173, 16844052};

  public static final int[] ARRAY_060 = new int[] {2130968624, 2130968691, 2130968713, 2130968934, 2130968955, 2130969185, 2130969186, 2130969187, 2130969188, 2130969585, 2130969657, 2130969658, 2130969659, 2130969972};

  public static final int[] ARRAY_061 = new int[] {2130969440, 2130969441, 2130969442, 2130969587, 2130969589, 2130969590, 2130969592, 2130969594};

  public static final int[] ARRAY_062 = new int[] {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968959, 2130969133, 2130969557, 2130969559, 2130969948, 2130969950, 2130969952};

  /**
   * Twenty-one values. It matches ARRAY_065 through index 15 (2130969952) but then runs 2130969974
   * to 2130969978, where ARRAY_065 runs 2130969973 to 2130969977. Equal lengths therefore do not
   * mean equal contents.
   */
  public static final int[] ARRAY_063 = new int[] {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968959, 2130969133, 2130969557, 2130969559, 2130969950, 2130969952, 2130969974, 2130969975, 2130969976, 2130969977, 2130969978};

  public static final int[] ARRAY_064 = new int[] {2130968959, 2130968997, 2130969133, 2130969233, 2130969559, 2130969603, 2130969605, 2130969606, 2130969607, 2130969608, 2130969710, 2130969950};

  /**
   * Same length as ARRAY_063, 21, with the tail shifted down by one value. For example, index 16
   * holds 2130969973 here and 2130969974 in ARRAY_063.
   */
  public static final int[] ARRAY_065 = new int[] {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968959, 2130969133, 2130969557, 2130969559, 2130969950, 2130969952, 2130969973, 2130969974, 2130969975, 2130969976, 2130969977};

  /**
   * Thirteen values, all above two billion, in ascending order; the last three, 2130969967 to
   * 2130969969, are consecutive.
   */
  public static final int[] ARRAY_066 = new int[] {2130969133, 2130969559, 2130969560, 2130969561, 2130969577, 2130969579, 2130969580, 2130969954, 2130969955, 2130969956, 2130969967, 2130969968, 2130969969};

  public static final int[] ARRAY_067 = new int[] {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968676, 2130968677, 2130968678, 2130968751, 2130968915, 2130968916, 2130969148, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969310, 2130969315, 2130969494, 2130969499, 2130969505, 2130969509};

  public static final int[] ARRAY_068 = new int[] {16842927, 16842948, 16843046, 16843047, 16843048, 2130968986, 2130968991, 2130969500, 2130969694};

  public static final int[] ARRAY_069 = new int[] {16842931, 16842996, 16842997, 16843137};

  public static final int[] ARRAY_070 = new int[] {2130969189, 2130969193, 2130969944};

  public static final int[] ARRAY_071 = new int[] {16843436, 16843437};

  public static final int[] ARRAY_072 = new int[] {2130968649, 2130968650, 2130968651, 2130968652, 2130968656};

  public static final int[] ARRAY_073 = new int[] {2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448};

  public static final int[] ARRAY_074 = new int[] {16843296, 16843916, 2130969011, 2130969703, 2130969704, 2130969705, 2130969706};

  public static final int[] ARRAY_075 = new int[] {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968656, 2130968657, 2130968943, 2130969019, 2130969171, 2130969173, 2130969174, 2130969175, 2130969177, 2130969178, 2130969655, 2130969678, 2130969686, 2130969755, 2130969756, 2130969921};

  public static final int[] ARRAY_076 = new int[] {16842766, 2130968756, 2130969675, 2130969709};

  /**
   * Ends with 2130969991, the largest value in any array here. It lies 16513656 below
   * Integer.MAX_VALUE (2147483647), so it fits in an int. Adding two such values overflows,
   * however: 2130969991 + 2130969991 wraps to -33027314.
   */
  public static final int[] ARRAY_077 = new int[] {16843277, 2130968656, 2130968970, 2130968971, 2130968972, 2130968973, 2130969573, 2130969640, 2130969989, 2130969990, 2130969991};

  public static final int[] ARRAY_078 = new int[] {16843191, 16843192, 16843193, 16843194, 2130969205, 2130969217, 2130969218, 2130969225, 2130969226, 2130969231};

  public static final int[] ARRAY_079 = new int[] {16843237, 2130968734, 2130968758, 2130968760, 2130968761, 2130968762, 2130968763, 2130969655, 2130969678, 2130969686, 2130969745, 2130969755, 2130969756};

  public static final int[] ARRAY_080 = new int[] {16843015, 2130968719, 2130968721, 2130968723, 2130968724, 2130968729, 2130968750, 2130968765, 2130969036, 2130969043, 2130969961};

  public static final int[] ARRAY_081 = new int[] {2130969746, 2130969747};

  public static final int[] ARRAY_082 = new int[] {2130968987, 2130968989, 2130968990, 2130968992, 2130969242};

  public static final int[] ARRAY_083 = new int[] {2130968729, 2130969961};

  /**
   * Holds the pair 2130969678 and 2130969686. The same pair, in the same order, ends ARRAY_023,
   * ARRAY_101, ARRAY_118 and ARRAY_121.
   */
  public static final int[] ARRAY_084 = new int[] {2130969678, 2130969686};

  public static final int[] ARRAY_085 = new int[] {2130969879, 2130969880, 2130969881, 2130969882, 2130969939, 2130969940, 2130969941};

  /**
   * Shares its last two values with ARRAY_087 and differs only in the first: 16843958 here,
   * 16842804 there.
   */
  public static final int[] ARRAY_086 = new int[] {16843958, 16844159, 2130969320};

  public static final int[] ARRAY_087 = new int[] {16842804, 16844159, 2130969320};

  public static final int[] ARRAY_088 = new int[] {2130968656, 2130968812, 2130969234};

  public static final int[] ARRAY_089 = new int[] {2130969339, 2130969341, 2130969567, 2130969764, 2130969907};

  /**
   * Six values, all below 17 million. ARRAY_091 contains several of them but not 16843232, so the
   * two lists differ.
   */
  public static final int[] ARRAY_090 = new int[] {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

  public static final int[] ARRAY_091 = new int[] {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968623, 2130968919, 2130969177, 2130969178, 2130969575, 2130969692, 2130969929};

  public static final int[] ARRAY_092 = new int[] {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969623, 2130969757};

  public static final int[] ARRAY_093 = new int[] {2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 2130969516};

  public static final int[] ARRAY_094 = new int[] {2130968625, 2130968628, 2130968997, 2130969556, 2130969558, 2130969603, 2130969627, 2130969628, 2130969629, 2130969950};

  public static final int[] ARRAY_095 = new int[] {2130969578, 2130969581};

  public static final int[] ARRAY_096 = new int[] {2130968631, 2130968956, 2130969244, 2130969517, 2130969557, 2130969697};

  public static final int[] ARRAY_097 = new int[] {2130968974, 2130969245};

  public static final int[] ARRAY_098 = new int[] {2130969806, 2130969807, 2130969808};

  public static final int[] ARRAY_099 = new int[] {16843093, 16843097, 16843173, 2130969439, 2130969678};

  /**
   * Sixteen values, all above two billion, in ascending order from 2130968614 to 2130969501.
   */
  public static final int[] ARRAY_100 = new int[] {2130968614, 2130968656, 2130969019, 2130969203, 2130969204, 2130969209, 2130969210, 2130969214, 2130969215, 2130969216, 2130969228, 2130969229, 2130969230, 2130969231, 2130969239, 2130969501};

  public static final int[] ARRAY_101 = new int[] {2130969151, 2130969212, 2130969503, 2130969587, 2130969592, 2130969594, 2130969678, 2130969686};

  /**
   * Thirty-six values. Four below 17 million come first, then 32 larger ones in ascending order,
   * with the run 2130969216 to 2130969223 at indexes 16 to 23.
   */
  public static final int[] ARRAY_102 = new int[] {16842931, 16842964, 16842973, 16843039, 2130968697, 2130968989, 2130968990, 2130969009, 2130969019, 2130969151, 2130969204, 2130969206, 2130969208, 2130969209, 2130969210, 2130969211, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969227, 2130969229, 2130969231, 2130969232, 2130969501, 2130969678, 2130969686, 2130969758, 2130969759, 2130969760, 2130969761, 2130969930};

  public static final int[] ARRAY_103 = new int[] {2130968809, 2130969805};

  /**
   * Nineteen values in ascending order, with two consecutive runs: 2130969726 to 2130969730 at
   * indexes 11 to 15, and 2130969931 to 2130969933 at indexes 16 to 18.
   */
  public static final int[] ARRAY_104 = new int[] {2130968637, 2130968994, 2130968995, 2130968996, 2130969319, 2130969490, 2130969498, 2130969562, 2130969571, 2130969583, 2130969656, 2130969726, 2130969727, 2130969728, 2130969729, 2130969730, 2130969931, 2130969932, 2130969933};

  public static final int[] ARRAY_105 = new int[] {16843126, 16843465, 2130969584};

  public static final int[] ARRAY_106 = new int[] {2130969742};

  public static final int[] ARRAY_107 = new int[] {16842972, 16843551, 2130969286, 2130969557, 2130969970};

  public static final int[] ARRAY_108 = new int[] {2130969471};

  public static final int[] ARRAY_109 = new int[] {2130969507, 2130969962};

  public static final int[] ARRAY_110 = new int[] {2130969586, 2130969593};

  public static final int[] ARRAY_111 = new int[] {16842948, 16842987, 16842993, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969246, 2130969654, 2130969721, 2130969732};

  public static final int[] ARRAY_112 = new int[] {2130969198};

  public static final int[] ARRAY_113 = new int[] {2130968686};

  public static final int[] ARRAY_114 = new int[] {16842804, 16843087, 16843088, 2130968656, 2130968975, 2130968977, 2130969019, 2130969131, 2130969159, 2130969567, 2130969755, 2130969756, 2130969905};

  public static final int[] ARRAY_115 = new int[] {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968626, 2130968627, 2130968639, 2130968646, 2130968656, 2130968814, 2130968909, 2130968976, 2130969136, 2130969151, 2130969159, 2130969179, 2130969243, 2130969630, 2130969631, 2130969668, 2130969669, 2130969670, 2130969762, 2130969771, 2130969960, 2130969971};

  /**
   * Ten values: 2130968938 to 2130968942, then 2130968944 to 2130968948. 2130968943 is skipped
   * here but appears in ARRAY_075. Because of the gap, the element at index 5 is 2130968944, not
   * 2130968943.
   */
  public static final int[] ARRAY_116 = new int[] {2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948};

  public static final int[] ARRAY_117 = new int[] {2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130969678, 2130969686, 2130969755, 2130969756};

  public static final int[] ARRAY_118 = new int[] {16843039, 16843040, 16843840, 2130968656, 2130968681, 2130968937, 2130969678, 2130969686};

  /**
   * Thirty values. Five below 17 million fill indexes 0 to 4, and 25 larger ones follow in
   * ascending order up to 2130969944 at index 29.
   */
  public static final int[] ARRAY_119 = new int[] {16842766, 16842788, 16843078, 16843486, 16843487, 2130969149, 2130969150, 2130969237, 2130969238, 2130969508, 2130969876, 2130969877, 2130969878, 2130969884, 2130969885, 2130969886, 2130969890, 2130969893, 2130969894, 2130969895, 2130969896, 2130969900, 2130969901, 2130969902, 2130969935, 2130969936, 2130969937, 2130969942, 2130969943, 2130969944};

  public static final int[] ARRAY_120 = new int[] {2130969712, 2130969713, 2130969714};

  public static final int[] ARRAY_121 = new int[] {16843039, 2130968612, 2130968629, 2130968653, 2130968656, 2130968657, 2130969019, 2130969491, 2130969678, 2130969686};

  public static final int[] ARRAY_122 = new int[] {16842930, 16843126, 16843131, 16843362, 2130969618};

  public static final int[] ARRAY_123 = new int[] {16842960, 2130968917};

  /**
   * Identical in contents and order to ARRAY_008 but a separate object; the notes on ARRAY_008
   * about == and writes apply here too.
   */
  public static final int[] ARRAY_124 = new int[] {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

  /**
   * One value, 16843161, also found at the end of ARRAY_009 and the start of ARRAY_010.
   */
  public static final int[] ARRAY_125 = new int[] {16843161};

  public static final int[] ARRAY_126 = new int[] {2130968978};

  public static final int[] ARRAY_127 = new int[] {16843044, 16843045, 16843074, 2130969698, 2130969725, 2130969772, 2130969773, 2130969775, 2130969887, 2130969888, 2130969889, 2130969934, 2130969946, 2130969947};

  /**
   * One value, 2130969961, which is also the last element of both ARRAY_080 and ARRAY_083.
   */
  public static final int[] ARRAY_128 = new int[] {2130969961};

  public static final int[] ARRAY_129 = new int[] {16842754, 16842994, 16843087};

  /**
   * Twenty-seven values, almost all consecutive from 2130969776. 2130969798 and 2130969801 are
   * missing, so index 22 holds 2130969799 rather than 2130969798.
   */
  public static final int[] ARRAY_130 = new int[] {2130969776, 2130969777, 2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783, 2130969784, 2130969785, 2130969786, 2130969787, 2130969788, 2130969789, 2130969790, 2130969791, 2130969792, 2130969793, 2130969794, 2130969795, 2130969796, 2130969797, 2130969799, 2130969800, 2130969802, 2130969803, 2130969804};

  public static final int[] ARRAY_131 = new int[] {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969118, 2130969128, 2130969809, 2130969864};

  public static final int[] ARRAY_132 = new int[] {2130969859};

  /**
   * Seventy-four values, so valid positions run 0 to 73. Seven below 17 million come first, then
   * 67 larger ones in ascending order, mostly in short consecutive runs such as 2130968702 to
   * 2130968712 at indexes 7 to 17.
   */
  public static final int[] ARRAY_133 = new int[] {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968957, 2130968958, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969044, 2130969045, 2130969048, 2130969153, 2130969154, 2130969155, 2130969156, 2130969162, 2130969163, 2130969164, 2130969165, 2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969611, 2130969612, 2130969613, 2130969620, 2130969621, 2130969622, 2130969678, 2130969686, 2130969734, 2130969735, 2130969736, 2130969737, 2130969738, 2130969739, 2130969740, 2130969768, 2130969769, 2130969770};

  public static final int[] ARRAY_134 = new int[] {16842804, 2130969033, 2130969034};

  /**
   * Thirty values. Two smaller ones come first, then 28 larger ones in ascending order, including
   * 2130968920 to 2130968925, which also appear in ARRAY_001.
   */
  public static final int[] ARRAY_135 = new int[] {16842927, 16843072, 2130968720, 2130968822, 2130968823, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130969338, 2130969340, 2130969492, 2130969501, 2130969565, 2130969566, 2130969618, 2130969763, 2130969765, 2130969766, 2130969906, 2130969910, 2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 2130969917, 2130969918};

  public static final int[] ARRAY_136 = new int[] {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968656, 2130969695};

  public static final int[] ARRAY_137 = new int[] {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969948};

  public static final int[] ARRAY_138 = new int[] {16842960, 2130968645, 2130968913, 2130968914, 2130969014, 2130969245, 2130969554, 2130969603, 2130969733, 2130969949, 2130969951};

  /**
   * Five values. The first, 2130968917, is also the second element of ARRAY_123, and the remaining
   * four, 2130969649 to 2130969652, are consecutive.
   */
  public static final int[] ARRAY_139 = new int[] {2130968917, 2130969649, 2130969650, 2130969651, 2130969652};

  /**
   * Begins with 16842752, the smallest value in any array here, followed by 16842970 and then
   * three values above two billion.
   */
  public static final int[] ARRAY_140 = new int[] {16842752, 16842970, 2130969588, 2130969591, 2130969874};

  public static final int[] ARRAY_141 = new int[] {16842964, 2130968656, 2130968657};

  /**
   * One value, 16842948, which also begins ARRAY_039, ARRAY_040, ARRAY_042, ARRAY_067 and
   * ARRAY_111.
   */
  public static final int[] ARRAY_142 = new int[] {16842948};

  /**
   * Last array: three ascending values, the last two consecutive. 16842994 also appears in
   * ARRAY_007 and ARRAY_129, and 16842960 begins ARRAY_123 and ARRAY_138.
   */
  public static final int[] ARRAY_143 = new int[] {16842960, 16842994, 16842995};
}
