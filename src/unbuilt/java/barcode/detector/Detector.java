/*
 * Turns four points found in a b_2 image into a sampled grid. detect() takes the points from a
 * u3.b_2 built on the same image and reorders them by counting how often image.f changes value
 * along lines between them. It then replaces the fourth point with one computed by
 * findAlignmentCenter, pushes all four outward and samples a grid whose sides are even counts
 * derived from those changes. Every measurement goes through countTransitions, an integer
 * Bresenham line walk. Any failure, including a missing fourth point, leaves detect() unchecked
 * through rethrow.
 */
package barcode.detector;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;

import t3.b_2;
import t3.g_2;
import t3.i_2;

public final class Detector {

    private final b_2 image;
    /**
     * Built from the same image; detect() passes the array from its c() straight to orderCorners.
     */
    private final u3.b_2 sampler;

    public Detector(b_2 image) {
        this.image = image;
        this.sampler = new u3.b_2(image);
    }

    /**
     * Computes a replacement fourth point. It steps slightly from pp[0] and pp[2] toward pp[1] and
     * counts transitions from those stepped points to pp[3]. It then offsets pp[3] by the
     * pp[1]-to-pp[2] and pp[1]-to-pp[0] differences divided by those counts plus one.
     */
    private ResultPoint findAlignmentCenter(ResultPoint[] pp) {
        ResultPoint p0 = pp[0];
        ResultPoint p1 = pp[1];
        ResultPoint p2 = pp[2];
        ResultPoint p3 = pp[3];
        int py = countTransitions(p0, p3);
        // With countTransitions(p1, p3) = 3 the step count is (3+1)<<2 = 16, so p4 lies 1/17 of
        // the way from p0 to p1.
        ResultPoint p4 = stepAlongLine(p0, p1, (countTransitions(p1, p3) + 1 ) << 2);
        ResultPoint p5 = stepAlongLine(p2, p1, (py + 1 ) << 2);

        int dy4 = countTransitions(p4, p3);
        int dy5 = countTransitions(p5, p3);

        // Dividing by dy4 + 1 keeps the divisor at least 1 even when no transitions are seen; dy4
        // = 4 shifts p3 by one fifth of p2 minus p1.
        ResultPoint p45 = new ResultPoint(
                p3.c() + (p2.c() - p1.c()) / (float) (dy4 + 1),
                p3.d() + (p2.d() - p1.d()) / (float) (dy4 + 1));
        ResultPoint p35 = new ResultPoint(
                p3.c() + (p0.c() - p1.c()) / (float) (dy5 + 1),
                p3.d() + (p0.d() - p1.d()) / (float) (dy5 + 1));
        // When only one candidate passes isInImage it wins without further counting; null is
        // returned only if both fail.
        if (!isInImage(p45)) {
            return isInImage(p35) ? p35 : null;
        } else if (!isInImage(p35)) {
            return p45;
        }
        // When both candidates are inside, the one crossed by more transitions from p4 and p5 is
        // kept; ties go to p35.
        int dy45 = countTransitions(p4, p45) + countTransitions(p5, p45);
        int dy53 = countTransitions(p4, p35) + countTransitions(p5, p35);
        return dy45 > dy53 ? p45 : p35;
    }

    /**
     * Rotates the four points so that the side with the fewest transitions lands in result[1] and
     * result[2]. corners[3] is read before corners[2]. Comparisons are strict, so ties keep the
     * earlier side: counts 5, 2, 7, 2 pick side p1-p2 and return {p0, p1, p2, p3}.
     */
    private ResultPoint[] orderCorners(ResultPoint[] corners) {
        ResultPoint p0 = corners[0];
        ResultPoint p1 = corners[1];
        ResultPoint p2 = corners[3];
        ResultPoint p3 = corners[2];
        int p01 = countTransitions(p0, p1);
        int p12 = countTransitions(p1, p2);
        int p23 = countTransitions(p2, p3);
        int p30 = countTransitions(p3, p0);
        ResultPoint[] result = new ResultPoint[]{p3, p0, p1, p2};
        if (p01 > p12) {
            result[0] = p0;
            result[1] = p1;
            result[2] = p2;
            result[3] = p3;
            p01 = p12;
        }
        if (p01 > p23) {
            result[0] = p1;
            result[1] = p2;
            result[2] = p3;
            result[3] = p0;
            p01 = p23;
        }
        if (p01 > p30) {
            result[0] = p2;
            result[1] = p3;
            result[2] = p0;
            result[3] = p1;
        }
        return result;
    }

    /**
     * Chooses between two rotations of the passed array, modifying and returning that same array.
     * It steps from p1 toward p2 and from p2 toward p1 with 4 times (transitions p0 to p3, plus
     * one) steps. The order is kept only when the first stepped point sees strictly fewer
     * transitions to p0 than the second sees to p3; otherwise every point shifts one slot left.
     */
    private ResultPoint[] orderCornersByDistance(ResultPoint[] corners) {
        ResultPoint p0 = corners[0];
        ResultPoint p1 = corners[1];
        ResultPoint p2 = corners[2];
        ResultPoint p3 = corners[3];
        int dimension = countTransitions(p0, p3) + 1;
        int dimension4 = dimension << 2;
        ResultPoint corner1to2 = stepAlongLine(p1, p2, dimension4);
        ResultPoint corner2to1 = stepAlongLine(p2, p1, dimension4);
        if (countTransitions(corner1to2, p0) < countTransitions(corner2to1, p3)) {
            corners[0] = p0;
            corners[1] = p1;
            corners[2] = p2;
            corners[3] = p3;
        } else {
            corners[0] = p1;
            corners[1] = p2;
            corners[2] = p3;
            corners[3] = p0;
        }
        return corners;
    }

    /**
     * Bounds test against image.l() and image.i(); a failing candidate is dropped by
     * findAlignmentCenter.
     */
    private boolean isInImage(ResultPoint p) {
        return p.c() >= 0 && p.c() < image.l()
                && p.d() > 0 && p.d() < image.i();
    }

    /**
     * Moves each of the point's c() and d() values one unit away from the matching center value,
     * and a value equal to the center moves by +1; c() = 10, d() = 20 with center (15, 15) gives
     * (9, 21).
     */
    private static ResultPoint nudgeOutward(ResultPoint point, float centerX, float centerY) {
        float absX = point.c();
        float absY = point.d();
        absX = absX < centerX ? absX - 1 : absX + 1;
        absY = absY < centerY ? absY - 1 : absY + 1;
        return new ResultPoint(absX, absY);
    }

    /**
     * Passes i_2.b().c() the image, the grid size, four target positions at cell centers (0.5 to
     * 9.5 for a size of 10), then the four points with topRight before bottomRight, the reverse of
     * the parameter order.
     */
    private static b_2 sampleGrid(b_2 image,
                                               ResultPoint topLeft,
                                               ResultPoint bottomLeft,
                                               ResultPoint bottomRight,
                                               ResultPoint topRight,
                                               int dimensionX,
                                               int dimensionY) {
        i_2 sampler = i_2.b();
        return sampler.c(
                image,
                dimensionX,
                dimensionY,
                0.5f,
                0.5f,
                dimensionX - 0.5f,
                0.5f,
                dimensionX - 0.5f,
                dimensionY - 0.5f,
                0.5f,
                dimensionY - 0.5f,
                topLeft.c(),
                topLeft.d(),
                topRight.c(),
                topRight.d(),
                bottomRight.c(),
                bottomRight.d(),
                bottomLeft.c(),
                bottomLeft.d()
        );
    }

    /**
     * Returns the point 1/(steps + 1) of the way from p5a to p5b, not a fixed number of steps;
     * steps = 7 moves one eighth. Every caller passes at least 4, so a move is at most one fifth.
     */
    private static ResultPoint stepAlongLine(ResultPoint p5a, ResultPoint p5b, int steps) {
        float dx = p5b.c() - p5a.c();
        float dy = p5b.d() - p5a.d();
        float steps2 = (float) (steps + 1);
        return new ResultPoint(p5a.c() + (dx / steps2), p5a.d() + (dy / steps2));
    }

    /**
     * Each point is pushed one unit away from the centroid, then moved 1/(4*d4+1) toward one
     * neighbor and 1/(4*d2+1) toward the opposite point, giving four inset points in the input
     * order.
     */
    private ResultPoint[] expandCorners(ResultPoint[] corners) {
        ResultPoint p0 = corners[0];
        ResultPoint p1 = corners[1];
        ResultPoint p2 = corners[2];
        ResultPoint p3 = corners[3];

        // p03 already includes the +1, so the shift on the next line omits it.
        int p03 = countTransitions(p0, p3) + 1;
        int p23 = countTransitions(p2, p3);

        ResultPoint p01a1 = stepAlongLine(p0, p1, (p23  + 1) << 2);
        ResultPoint p01a2 = stepAlongLine(p2, p1, p03 << 2);
        int d2b = countTransitions(p01a1, p3);
        int d4a = countTransitions(p01a2, p3);

        int d2 = d2b + 1;
        int d4 = d4a + 1;
        // Counts are forced even: d2b = 4 gives d2 = 5, which becomes 6.
        if ((d2 & 1) == 1) {
            d2 += 1;
        }
        if ((d4 & 1) == 1) {
            d4 += 1;
        }

        // Centroid of the four points; it only decides which way nudgeOutward moves each value.
        float x = (p0.c() + p1.c() + p2.c() + p3.c()) / 4.0f;
        float y = (p0.d() + p1.d() + p2.d() + p3.d()) / 4.0f;
        p0 = nudgeOutward(p0, x, y);
        p1 = nudgeOutward(p1, x, y);
        p2 = nudgeOutward(p2, x, y);
        p3 = nudgeOutward(p3, x, y);

        int shift = d4 << 2;
        ResultPoint p1a = stepAlongLine(p0, p1, shift);

        int shift2 = d2 << 2;
        return new ResultPoint[]{
                stepAlongLine(p1a, p3, shift2),
                stepAlongLine(stepAlongLine(p1, p0, shift), p2, shift2),
                stepAlongLine(stepAlongLine(p2, p3, shift), p1, shift2),
                stepAlongLine(stepAlongLine(p3, p2, shift), p0, shift2)};
    }

    // Walks the line between the two points and counts the black/white changes on it.
    private int countTransitions(ResultPoint from, ResultPoint to) {
        int fromX = (int) from.c();
        int fromY = (int) from.d();
        int toX = (int) to.c();
        int toY = (int) to.d();
        // When the d() distance exceeds the c() distance the coordinates are swapped, so the loop
        // always advances one unit along the longer axis.
        int dy53 = Math.abs(toY - fromY);
        int dx53 = Math.abs(toX - fromX);
        int transitions = 0;
        boolean steep = dy53 > dx53;
        int tmp;
        int dx;
        int dy;
        if (steep) {
            tmp = fromY;
            fromY = fromX;
            fromX = tmp;
            tmp = toY;
            toY = toX;
            toX = tmp;
        }
        dx = Math.abs(toX - fromX);
        dy = Math.abs(toY - fromY);
        // error starts at -dx/2 and gains dy per step; once positive, the minor coordinate
        // advances and dx is subtracted.
        int error = -dx / 2;
        int ystep = fromY < toY ? 1 : -1;
        int xstep = fromX < toX ? 1 : -1;
        // Coordinates are swapped back before calling image.f, so it always receives the unswapped
        // order.
        boolean fromBlack = image.f(steep ? fromY : fromX, steep ? fromX : fromY);
        // The end point itself is never read; equal start and end values on the major axis give 0
        // transitions.
        while (fromX != toX) {
            boolean fromBlack2 = image.f(steep ? fromY : fromX, steep ? fromX : fromY);
            if (fromBlack != fromBlack2) {
                transitions++;
                fromBlack = fromBlack2;
            }
            error += dy;
            if (error > 0) {
                // Stops early rather than let the minor coordinate pass toY.
                if (fromY == toY) {
                    break;
                }
                fromY += ystep;
                error -= dx;
            }
            fromX += xstep;
        }
        return transitions;
    }

    /**
     * The steps run in a fixed order. The result of findAlignmentCenter overwrites corners[3]
     * before expandCorners, so the expansion uses the computed point rather than the sampler's
     * fourth point.
     */
    public g_2 detect() {
        try {
            ResultPoint[] corners = orderCorners(sampler.c());
            corners = orderCornersByDistance(corners);
            ResultPoint MarginRight = findAlignmentCenter(corners);
            // Null means neither computed candidate is inside the image, so detection stops by
            // throwing what NotFoundException.a() returns.
            if (MarginRight == null) {
                throw NotFoundException.a();
            }
            corners[3] = MarginRight;
            corners = expandCorners(corners);
            ResultPoint p1 = corners[0];
            ResultPoint p2 = corners[1];
            ResultPoint corner2a = corners[2];
            ResultPoint corner1a = corners[3];
            int doubleAbsTo2a = countTransitions(p1, corner1a);
            int doubleAbsTo2a2 = countTransitions(corner2a, corner1a);
            int d1 = doubleAbsTo2a + 1;
            int d2 = doubleAbsTo2a2 + 1;
            // Both sizes are forced even, as in expandCorners: 9 transitions give 10, and 10 give
            // 11 and then 12.
            int i1 = d1 & 1;
            int i2 = d2 & 1;
            if (i1 == 1) {
                d1 += 1;
            }
            if (i2 == 1) {
                d2 += 1;
            }
            // If the two sizes are within a 7:4 ratio, both become the larger, giving a square
            // grid. 10 and 14 pass (40 < 98, 56 < 70) and both become 14; 8 and 16 fail (64 is not
            // below 56) and stay unequal.
            if (d1 * 4 < d2 * 7 && d2 * 4 < d1 * 7) {
                int max;
                d1 = d2 = max = Math.max(d1, d2);
            }
            b_2 bits = sampleGrid(image, p1, p2, corner2a,
                    corner1a, d1, d2);
            // The sampled b_2 and the four points, in sampling order, are passed to a new g_2.
            return new g_2(bits, new ResultPoint[]{p1, p2, corner2a, corner1a});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as NotFoundException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked at runtime, so the original exception object propagates unchanged;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
