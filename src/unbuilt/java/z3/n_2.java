/*
 * Encodes characters into values from 0 to 39, at most one per character, appending them to a
 * StringBuilder. The buffer goes to c_2.g each time its length reaches a multiple of three. The
 * loop can stop early after o(0), and every path finishes through f.
 */
package z3;

final class n_2 extends c_2 {
    n_2() {
    }

    @Override
    public void a(h_2 encodingContext) {
        StringBuilder sb = new StringBuilder();
        while (encodingContext.i()) {
            char c = encodingContext.c();
            encodingContext.d++;
            c(c, sb);
            if (sb.length() % 3 == 0) {
                c_2.g(encodingContext, sb);
                if (j_2.n(encodingContext.d(), encodingContext.d, e()) != e()) {
                    encodingContext.o(0);
                    break;
                }
            }
        }
        f(encodingContext, sb);
    }

    @Override
    int c(char c, StringBuilder sb) {
        // The nested ifs set the value: carriage return gives 0, '*' 1, '>' 2 and space 3. Digits
        // give c minus 44 ('0' is 4, '9' is 13) and capitals give c minus 51 ('A' is 14, 'Z' is
        // 39). Any other character goes to j_2.e and appends nothing.
        int i = 0;
        if (c != '\r') {
            if (c != ' ') {
                i = 1;
                if (c != '*') {
                    i = 2;
                    if (c != '>') {
                        if (c >= '0' && c <= '9') {
                            sb.append((char) (c - ','));
                        } else if (c < 'A' || c > 'Z') {
                            j_2.e(c);
                        } else {
                            sb.append((char) (c - '3'));
                        }
                        return 1;
                    }
                }
            } else {
                i = 3;
            }
        }
        sb.append((char) i);
        return 1;
    }

    @Override
    public int e() {
        return 3;
    }

    @Override
    void f(h_2 encodingContext, StringBuilder sb) {
        encodingContext.p();
        int i = encodingContext.g().a() - encodingContext.a();
        int length = sb.length();
        // The field d drops by the number of values still in sb; with two pending values it drops
        // by 2.
        encodingContext.d -= length;
        // 254 is written unless f() and i are equal and neither is above 1. For example, f()=1
        // with i=1 skips it, while f()=0 with i=1 writes it.
        if (encodingContext.f() > 1 || i > 1 || encodingContext.f() != i) {
            encodingContext.r((char) 254);
        }
        if (encodingContext.e() < 0) {
            encodingContext.o(0);
        }
    }
}
