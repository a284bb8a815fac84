/*
 * Plain string fields for one bucket, which BucketAdapter displays and BucketClickListener
 * forwards.
 */
package app.videoui;

public class BucketItem
{
    public String bucketId;
    public String count;
    public String name;
    public String path;
    public String thumbnail;
}
