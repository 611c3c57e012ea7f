package com.ixrerex.nv.nfc.core.data;

/**
 * Evaluation wrapper class used to encapsulate results along with their associated {@link ReadState}.
 */
public class ReadResult extends Throwable {

	public ReadState mState;
	/**
	 * Results built without a verdict count as successful.
	 */
	public Verdict   mVerdict=Verdict.SUCCESSFUL;
	public Throwable throwable=null;
	public Object    mData=null;

	public ReadResult(){}

	public ReadResult(ReadState state){
		mState=state;
	}

	public ReadResult(ReadState state, Verdict verdict){
		mState=state;
		mVerdict=verdict;
	}

	public ReadResult(ReadState state,Verdict verdict, Throwable throwable){
		mState=state;
		mVerdict=verdict;
		this.throwable=throwable;
	}

	public <T> ReadResult(ReadState state, Verdict verdict, T data) {
		setState(state);
		setVerdict(verdict);
		setData(data);
	}

	/**
	 * State, verdict and data are copied, but throwable is not. Data is the same object reference.
	 */
	public <T> ReadResult(ReadResult res) {
		mState = res.mState;
		mVerdict = res.mVerdict;
		mData = res.mData;
	}

	/**
	 * @return The result data holder
     */
	@SuppressWarnings("unchecked")
	public <T> T getData() {
		// This cast is unchecked, so a wrong T fails with ClassCastException where the caller
		// assigns the result.
		return (T)mData;
	}

	public ReadState getState() {
		return mState;
	}

	public Throwable getThrowable() {
		return throwable;
	}

	public Verdict getVerdict() {
		return mVerdict;
	}

	public boolean isError()
	{
		// A NOT_AVAILABLE verdict makes isError, isFail and isSuccess all false.
		return mVerdict == Verdict.ERROR;
	}

	public boolean isFail()
	{
		return mVerdict == Verdict.FAILED;
	}

	public boolean isSuccess()
	{
		return mVerdict == Verdict.SUCCESSFUL;
	}

	/**
	 * Stores a data object in the results container.
	 * @param data Result data. Important to note is that every assignment here overrides anything previously there
	 * @param <T> Data type
     */
	public <T> void setData(T data) {
		mData = data;
	}

	public void setState(ReadState state) {
		this.mState=state;
	}

	public void setVerdict(Verdict verdict) {
		// This also clears any previously stored throwable.
		setVerdict(verdict, null);
	}

	public void setVerdict(Verdict verdict, Throwable throwable) {
		this.mVerdict = verdict;
		this.throwable = throwable;
	}

	@Override
	public String toString() {
		// This throws NullPointerException when no state was set, for example after the
		// no-argument constructor.
		return mState.toString()+" -> "+mVerdict.toString();
	}

	public String toStringWithData() {
		String str=toString();
		if (mData != null) {
			str+= "    (data: " + mData.toString() + ")";
		}
		return str;
	}

}
