/*
 * Translates one character into small values appended to a StringBuilder and returns how many
 * values were appended. Space, digits and lower-case letters take one value each; every other
 * character takes a prefixed pair.
 */
package z3;

final class m_2 extends c_2 {
    m_2() {
    }

    @Override
    int c(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append((char) 3);
            return 1;
        } else if (c >= '0' && c <= '9') {
            sb.append((char) (c - ','));
            return 1;
        } else if (c >= 'a' && c <= 'z') {
            sb.append((char) (c - 'S'));
            return 1;
        } else if (c < ' ') {
            sb.append((char) 0);
            sb.append(c);
            return 2;
        } else if (c <= '/') {
            sb.append((char) 1);
            sb.append((char) (c - '!'));
            return 2;
        } else if (c <= '@') {
            sb.append((char) 1);
            sb.append((char) (c - '+'));
            return 2;
        } else if (c >= '[' && c <= '_') {
            sb.append((char) 1);
            sb.append((char) (c - 'E'));
            return 2;
        } else if (c == '`') {
            sb.append((char) 2);
            sb.append((char) (c - '`'));
            return 2;
        } else if (c <= 'Z') {
            sb.append((char) 2);
            sb.append((char) (c - '@'));
            return 2;
        } else if (c <= 127) {
            sb.append((char) 2);
            sb.append((char) (c - '`'));
            return 2;
        } else {
            // Characters above 127: shift prefix, then the character minus 128
            sb.append((char) 1);
            sb.append((char) 30);
            // For char 300 this recurses on 172 and then on 44, appending 1,30,1,30,1,11 and
            // returning 6.
            return c((char) (c - 128), sb) + 2;
        }
    }

    @Override
    public int e() {
        return 2;
    }
}
