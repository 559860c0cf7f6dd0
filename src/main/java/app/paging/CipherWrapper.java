package app.paging;

/**
 * インタフェースの実装。
 */
public class CipherWrapper
	implements CipherInterface
{
	/**
	 * 暗号化・復号化エンジン。
	 */
	public CipherEngine engine;

	/**
	 * 暗号化・復号化のパラメータ。
	 */
	public CipherParams parameters;

	/**
	 * コンストラクタ。
	 */
	public CipherWrapper()
	{
		this.engine = new CipherEngine(Constants.select(0x00, 0x05, 0x09));
		this.parameters = new CipherParams();
	}

	/**
	 * 暗号化・復号化のパラメータを取得する。
	 *
	 * @return
	 *   暗号化・復号化のパラメータ。
	 */
	@Override
	public CipherParams getParameters()
	{
		return (this.parameters);
	}

	/**
	 * エンジンを作り直し、暗号化・復号化のパラメータを再設定する。
	 *
	 * @param params     暗号化・復号化のパラメータ。
	 * @throws CryptoException
	 *   暗号化・復号化のエラーが発生した場合。
	 */
	@Override
	public void init(CipherParams params)
		throws CryptoException
	{
		this.engine = new CipherEngine(StringDecoder.decode("", 5, 5, 48));
		this.engine.setup(params);
		this.parameters = params;
		return;
	}

	/**
	 * エンジンが保持する鍵情報を消去する。
	 */
	@Override
	public void reset()
	{
		this.engine.privateKey = null;
		this.engine.publicKey = null;
		return;
	}

	/**
	 * データを検証する。
	 *
	 * @param bits   検証するデータ。
	 * @param tag    検証に使用する値。
	 * @return
	 *   検証結果。
	 * @throws CryptoException
	 *   暗号化・復号化のエラーが発生した場合。
	 */
	@Override
	public boolean verify(byte[] bits, byte[] tag)
		throws CryptoException
	{
		return (this.engine.check(bits, "", tag, false));
	}

	/**
	 * この実装では対応していないため、常に例外を送出する。
	 *
	 * @param bits       検証するデータ。
	 * @param tag        検証に使用する値。
	 * @param ignore     フラグ。
	 * @param alert      追加のデータ。
	 * @return
	 *   値を返すことはない。
	 * @throws CryptoException
	 *   常に送出される。
	 */
	@Override
	public boolean verifyWithFlag(byte[] bits, byte[] tag, boolean ignore, byte[] alert)
		throws CryptoException
	{
		throw new CryptoException(StringDecoder.decode("", 54, 44, 110));
	}

	/**
	 * 暗号化・復号化を実行する。
	 *
	 * @param params     暗号化・復号化のパラメータ。
	 * @param type       暗号化・復号化の種類。12 は受け付けない。
	 * @param bits       暗号化・復号化のデータ。
	 * @param salt       処理に渡す追加のデータ。
	 * @param tag        処理に渡す追加のデータ。
	 * @return
	 *   暗号化・復号化の結果。
	 * @throws CryptoException
	 *   暗号化・復号化のエラーが発生した場合。
	 */
	@Override
	public byte[] crypt(CipherParams params, int type, byte[] bits, byte[] salt, byte[] tag)
		throws CryptoException
	{
		if (type == 12)
			throw new CryptoException(StringDecoder.decode("", 968, 30, 38));

		//エンジンの鍵情報と指定されたパラメータから鍵を導出して処理する。
		return (CipherUtil.transform(type, bits,
				CipherEngine.deriveKey(this.engine.buildParams(this.engine.privateKey, this.engine.publicKey),
						params, "", false, false, null),
				salt, tag));
	}

	/**
	 * データを結合して鍵を導出し、指定された名前に応じた長さに調整する。
	 *
	 * @param params     暗号化・復号化のパラメータ。
	 * @param prefix     導出に使用する名前。結果の長さの算出にも使用する。
	 * @param data       結合するデータ。
	 * @param key        結合するデータ。
	 * @param iv         結合するデータ。
	 * @param mac        結合するデータ。
	 * @param sign       結合するデータ。
	 * @return
	 *   長さを調整した導出結果。
	 * @throws CryptoException
	 *   暗号化・復号化のエラーが発生した場合。
	 */
	@Override
	public byte[] seal(CipherParams params, String prefix, byte[] data,
			byte[] key, byte[] iv, byte[] mac, byte[] sign)
		throws CryptoException
	{
		//データを結合する。
		byte[] encoded = CipherParams.encode(data, key, iv, mac, sign);

		//結合データを変換する。
		byte[] sealed = CipherEngine.deriveKey(this.engine.buildParams(this.engine.privateKey, this.engine.publicKey),
				params, prefix, false, true, encoded);

		//結果のサイズを調整する。
		int blocklen = (CipherUtil.blockSize(prefix) / 8);
		if (blocklen > sealed.length)
			//配列サイズが短い場合。
			throw new CryptoException(StringDecoder.decode("", 930, 38, 44));

		if (blocklen != sealed.length)
		{
			//配列サイズが適切でない場合は、切り詰める。
			byte[] seal = new byte[blocklen];
			System.arraycopy(sealed, 0x00, seal, 0x00, seal.length);
			sealed = seal;
		}
		return (sealed);
	}
}
