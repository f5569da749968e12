package gf;

import com.ironsource.mediationsdk.bidding.BiddingDataCallback;
import com.ironsource.mediationsdk.utils.d_2;
import com.ironsource.mediationsdk.utils.j_2;

import java.util.Map;
import java.util.concurrent.BlockingQueue;

/**
 * Bidding callback that wraps the result of a network's bidding call and adds it to the results queue.
 */
public final class BiddingResultForwarder implements BiddingDataCallback {

    /**
     * Request whose a and b fields are copied into every result this callback produces.
     */
    public com.ironsource.mediationsdk.bidding.a_2 mRequest;
    public d_2 mListener;
    /**
     * Shared queue the caller drains; both outcomes add exactly one entry, so each request yields
     * one result.
     */
    public BlockingQueue<j_2> mParallelRequestsResults;

    public BiddingResultForwarder(com.ironsource.mediationsdk.bidding.a_2 request, d_2 listener, BlockingQueue<j_2> parallelRequestsResults) {
        mRequest = request;
        mListener = listener;
        mParallelRequestsResults = parallelRequestsResults;
    }

    /**
     * Creates a j_2 with the result in the data map and adds it to the results queue.
     */
    @Override
    public void onSuccess(Map<String, Object> data) {
        // A success carries the data map and a null error.
        j_2 result = new j_2(mRequest.a,
                mRequest.b, data, d_2.a(mListener), null);

        mParallelRequestsResults.add(result);
    }

    /**
     * Creates a j_2 with the error in it and adds it to the results queue.
     */
    @Override
    public void onFailure(String error) {
        // A failure carries a null data map and the error text, so consumers tell outcomes apart
        // by which one is null.
        j_2 result = new j_2(mRequest.a,
                mRequest.b, null, d_2.a(mListener), error);

        mParallelRequestsResults.add(result);
    }
}
