// Stand-in for Luban's top.zibin.luban.CompressionPredicate (not served by any Maven registry):
// says whether the image at a path is to be compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
