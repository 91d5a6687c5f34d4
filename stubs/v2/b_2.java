// Stand-in for Glide's transition type (the code passes none).
package v2;

public interface b_2 {
}
