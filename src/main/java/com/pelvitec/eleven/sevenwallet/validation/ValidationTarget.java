/*
 * Identifies one validated view by its bound source object, view id and flag value. Equality and
 * hashing use only the id, so maps treat every target with the same view id as one key, whatever
 * its source or flags.
 */
package com.pelvitec.eleven.sevenwallet.validation;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.pelvitec.eleven.sevenwallet.enumerations.ValidationFlagEnum;

public class ValidationTarget
{
	public final ObservableField<Object> source = new ObservableField<>();
	public final ObservableInt id = new ObservableInt();
	public final ObservableField<ValidationFlagEnum> flags = new ObservableField<>();

	public ValidationTarget(Object source, int viewId)
	{
		this(source, viewId, ValidationFlagEnum.NONE);
	}

	public ValidationTarget(Object source, int viewId, ValidationFlagEnum targetFlags)
	{
		this.source.set(source);
		id.set(viewId);
		flags.set(targetFlags);
	}

	/**
	 * Equal for the same reference, unequal when only one side is null. Otherwise Strings use
	 * equals and other sequences compare char by char, e.g. "ab" and a StringBuilder holding "ab"
	 * match.
	 */
	public static boolean stringsAreEqual(CharSequence lhs, CharSequence rhs)
	{
		if (lhs == rhs)
		{
			return true;
		}
		if (lhs == null || rhs == null)
		{
			return false;
		}
		int length = lhs.length();
		if (length == rhs.length())
		{
			if (lhs instanceof String && rhs instanceof String)
			{
				return lhs.equals(rhs);
			}
			for (int i = 0; i < length; i++)
			{
				if (lhs.charAt(i) != rhs.charAt(i))
				{
					return false;
				}
			}
			return true;
		}
		return false;
	}

	public boolean equals(Object obj)
	{
		return obj != null && obj instanceof ValidationTarget && id.get() == ((ValidationTarget)obj).id.get();
	}

	/**
	 * id is a mutable observable, so changing it after the target is a map key leaves the entry
	 * under its old hash.
	 */
	public int hashCode()
	{
		return id.get();
	}
}
